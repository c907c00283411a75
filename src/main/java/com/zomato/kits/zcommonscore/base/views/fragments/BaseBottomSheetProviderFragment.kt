package com.zomato.kits.zcommonscore.base.views.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.annotation.Dimension
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.kits.zcommonscore.base.delegates.ScreenPerfMonitor
import com.zomato.kits.zcommonscore.base.interfaces.NavigationBarStyleable
import com.zomato.kits.zcommonscore.base.interfaces.NavigationBarStyleable.NavigationBarStyler.applyConfig
import com.zomato.kits.zcommonscore.base.interfaces.Refreshable
import com.zomato.kits.zcommonscore.base.interfaces.ServiceLocator
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.InsetsProvider.InsetsHelper
import com.zomato.ui.atomiclib.utils.ThemeManager

import ticketnew.android.ui.R

/**
 * Base bottom sheet that reports its lifecycle to the communicator, announces opening and
 * dismissal for accessibility and styles the navigation bar of its dialog.
 */
abstract class BaseBottomSheetProviderFragment : BottomSheetDialogFragment(), ServiceLocator,
  NavigationBarStyleable, InsetsProvider {
  private val screenPerfMonitor = ScreenPerfMonitor()
  /**
   * Built from the runtime class, so each subclass reports under its own name; an anonymous
   * subclass has no canonical name and reports an empty string.
   */
  private val screenName = this::class.java.canonicalName.orEmpty()

  /**
   * Computes the insets to apply from the raw window insets.
   *
   * @param insetsCompat The raw WindowInsets from the system.
   * @return The insets to apply.
   */
  final override fun computeInsets(insetsCompat: WindowInsetsCompat): Insets =
    InsetsHelper.getSystemBarInsets(insetsCompat)

  /**
   * Apply the computed insets.
   *
   * @param container The container view that will be padded with the insets.
   * @param topView The view anchored to the top.
   * @param bottomView The view anchored to the bottom.
   * @param sides The sides to apply insets to.
   * @param bottomMargin Extra bottom margin.
   * @param onInsetsApplied Optional callback invoked after the insets are applied.
   */
  final override fun applyInsets(
    container: View?,
    topView: View?,
    bottomView: View?,
    sides: Int,
    @Dimension bottomMargin: Int,
    onInsetsApplied: ((WindowInsetsCompat) -> Unit)?,
  ) {
    InsetsHelper.setInsetsListener(
      this,
      container,
      topView,
      bottomView,
      sides,
      bottomMargin,
      onInsetsApplied,
    )
  }

  /**
   * Looks up the parent fragment first and falls back to the context; returns null when neither is
   * a ServiceLocator.
   */
  final override fun <T : Any> getService(clazz: Class<T>): T? =
    ((parentFragment ?: context) as? ServiceLocator)?.getService(clazz)

  open fun getNavigationBarConfig(): NavigationBarConfig {
    return NavigationBarConfig.WHITE
  }

  /**
   * Applies navigation bar style based on theme.
   */
  final override fun applyNavigationBarConfig(navigationBarConfig: NavigationBarConfig) {
      // In dark theme the NIGHT config always wins and the argument is ignored; before the dialog
      // exists the window is null and nothing is styled.
      if (ThemeManager.isDarkTheme()) {
          dialog?.window?.also {
              it.applyConfig(NavigationBarConfig.NIGHT)
          }
      } else {
          dialog?.window?.also {
              it.applyConfig(navigationBarConfig)
          }
      }
  }

  /**
   * Creates the dialog and paints the area behind the navigation bar with the activity's
   * navigation bar color.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Throws if the fragment is not attached to an activity. The theme is passed through so a
    // subclass can still choose the style by overriding getTheme.
    val dialog = object : BottomSheetDialog(activity!!, theme) {
      override fun onBackPressed() {
        // A Refreshable sheet is refreshed instead of dismissed, so back never closes it through
        // this path.
        if (this@BaseBottomSheetProviderFragment is Refreshable) {
          (this@BaseBottomSheetProviderFragment as? Refreshable)?.refresh()
        } else {
          super.onBackPressed()
        }
      }
    }

    // Runs only above API 23; on API 23 and below the window keeps its default background.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      dialog.window?.apply {
        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        val gradientDrawable = GradientDrawable().apply {
          this.shape = GradientDrawable.RECTANGLE
          // Falls back to white when the hosting activity or its window is not available.
          this.setColor(activity?.window?.navigationBarColor ?: Color.WHITE)
        }

        // This empty first layer only fills the slot under the colored layer and draws nothing.
        val navigationBarSize = GradientDrawable()

        val layers = arrayOfNulls<Drawable>(2)
        layers[0] = navigationBarSize
        layers[1] = gradientDrawable

        val layerDrawable = LayerDrawable(layers)
        // Insetting the colored layer's top by the full screen height pushes its top edge to
        // the screen bottom, so only the strip below that edge, the area behind the navigation
        // bar, is painted. For example, with a 2000 px high screen, the colored layer starts 2000
        // px below the top of the window.
        layerDrawable.setLayerInsetTop(1, metrics.heightPixels)

        this.setBackgroundDrawable(layerDrawable)
      }
    }

    return dialog
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The communicator is optional, so events are dropped when none is registered.
    CoreConfigsRegistry.communicator?.trackScreenEvent(
      screenName,
      UI_TYPE.FRAGMENT,
      UI_EVENT_TYPE.ATTACHED
    )
    AccessibilityUtils.announceForAccessibility(
      ResourceUtils.getAppContext(),
      resources.getString(R.string.accessibility_bottomsheet_opened)
    )
  }

  override fun onDestroyView() {
    // This value is computed but never read.
    val isHostedInCommonsActivity = activity is BaseCommonsActivity
    super.onDestroyView()
  }

  override fun onDetach() {
    // Stats are reset before super.onDetach(), while the fragment is still attached.
    screenPerfMonitor.resetStats()
    CoreConfigsRegistry.communicator?.trackScreenEvent(
      screenName,
      UI_TYPE.FRAGMENT,
      UI_EVENT_TYPE.DETACHED
    )
    AccessibilityUtils.announceForAccessibility(
      ResourceUtils.getAppContext(),
      resources.getString(R.string.accessibility_bottomsheet_dismissed)
    )
    super.onDetach()
  }

  override fun onPause() {
    super.onPause()
    CoreConfigsRegistry.communicator?.trackScreenEvent(
      screenName,
      UI_TYPE.FRAGMENT,
      UI_EVENT_TYPE.PAUSED
    )
  }

  override fun onResume() {
    super.onResume()
    CoreConfigsRegistry.communicator?.trackScreenEvent(
      screenName,
      UI_TYPE.FRAGMENT,
      UI_EVENT_TYPE.RESUMED
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Applied once the view exists, because the dialog window is set up by then.
    applyNavigationBarConfig(getNavigationBarConfig())
  }

  /** Closes the sheet; subclasses (DateRangePickerFragment) add their guards and call it. */
  open fun dismissDialog() {
    dismiss()
  }
}
