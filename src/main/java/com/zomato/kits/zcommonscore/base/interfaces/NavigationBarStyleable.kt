package com.zomato.kits.zcommonscore.base.interfaces

import android.os.Build
import android.view.View
import android.view.Window
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.data.NavigationBarIconStyle
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Interface for applying navigation bar configuration.
 *
 * Provides simple, consistent API for navigation bar styling across the app.
 * Implement this interface in components that need to manage navigation bar appearance.
 *
 * ## Usage
 * ```kotlin
 * class MyActivity : AppCompatActivity(), NavigationBarStyleable {
 *
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         applyNavigationBarConfig(NavigationBarConfig.WHITE)
 *     }
 *
 *     override fun applyNavigationBarConfig(config: NavigationBarConfig) {
 *         with(NavigationBarStyleable.NavigationBarStyler) { window.applyConfig(config) }
 *     }
 * }
 * ```
 */
interface NavigationBarStyleable {
  /**
   * Applies navigation bar configuration (color + icon style).
   */
  fun applyNavigationBarConfig(config: NavigationBarConfig)

  /**
   * Static utility for applying navigation bar configuration without needing interface
   * implementation.
   */
  object NavigationBarStyler {
    /**
     * Applies navigation bar configuration to a window.
     */
    fun Window.applyConfig(navigationBarConfig: NavigationBarConfig) {
      // Any failure in color lookup or styling is logged and swallowed, leaving the bar as it was.
      try {
        val color = ResourceUtils.getColorFromContext(context, navigationBarConfig.colorRes)
        setNavigationBarColor(color)

        // Color is set first, so a failure in the icon step cannot undo it; icon errors are also
        // caught inside applyIconStyle.
        applyIconStyle(this, navigationBarConfig.navigationBarIcon)
      } catch (e: Exception) {
        // Silent fallback
        AtomicContextHolder.logException(e)
      }
    }

    /** Applies navigation bar icon style. */
    private fun applyIconStyle(window: Window, style: NavigationBarIconStyle) {
      // Only the light-navigation-bar bit is touched; the remaining systemUiVisibility flags are
      // kept as read.
      when (style) {
        NavigationBarIconStyle.DARK -> {
          try {
            // The light navigation bar flag exists from API 26 onward; on older versions the icons
            // stay as they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              val decorView = window.decorView
              var flags = decorView.systemUiVisibility
              // DARK icons need the light-bar flag set, meaning dark buttons drawn on a light
              // background.
              flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
              decorView.systemUiVisibility = flags
            }
          } catch (e: Exception) {
            AtomicContextHolder.logException(e)
          }
        }

        NavigationBarIconStyle.LIGHT -> {
          try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              val decorView = window.decorView
              var flags = decorView.systemUiVisibility
              // Clearing the bit with an inverted mask gives light icons without disturbing other
              // flags.
              flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
              decorView.systemUiVisibility = flags
            }
          } catch (e: Exception) {
            AtomicContextHolder.logException(e)
          }
        }
      }
    }
  }
}
