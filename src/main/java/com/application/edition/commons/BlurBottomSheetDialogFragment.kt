/*
 * Gives bottom sheets a dialog that draws edge to edge, a dimmed and blurred backdrop, and content
 * sized from screen height. onCreate sets the style before onCreateDialog reads the theme.
 * onViewCreated then blurs, sets a minimum height and sizes the target view, steered by the open
 * hooks that subclasses override. onAttach and onDetach pair an EventBus subscription with
 * lifecycle tracking calls.
 */
package com.application.edition.commons

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.camera.video.internal.encoder.v
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import com.application.zomato.eduikit.utils.EduEventKeys
import com.application.zomato.eduikit.utils.applyDimBlur
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.internal.c_2
import com.zomato.commons.events.EventBus
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.setViewHeight
import ticketnew.android.ui.R

open class BlurBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * The same instance must be used to subscribe in onAttach and to unsubscribe in onDetach.
     */
    @JvmField
    val adapterObserver = SwitchObserver(this, 0)

    @JvmField
    val trackingId = lazy(TrackingIdProvider(this, 0))

    @JvmField
    val updateObserver = lazy(UpdateObserverProvider(this))

    /**
     * Turns off system window fitting on the dialog window and on its container and coordinator
     * views once attached, letting the sheet draw under system bars; each lookup is null-checked.
     */
    class BlurBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            val window = window
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            val rootView = findViewById<View>(R.id.container)
            if (rootView != null) {
                rootView.fitsSystemWindows = false
            }
            val coordinatorLayout = findViewById<View>(R.id.coordinator)
            if (coordinatorLayout != null) {
                coordinatorLayout.fitsSystemWindows = false
            }
        }
    }

    companion object {
        const val DEFAULT_THEME_FLAGS = 0
    }

    /**
     * A null result skips both the minimum height and the 55% cap in onViewCreated.
     */
    open fun getContentLayout(): ConstraintLayout? {
        return null
    }

    fun createThemedInflater(inflater: LayoutInflater): LayoutInflater {
        // Subclasses inflate through this so their views get EdTheme applied over the activity's
        // theme.
        return inflater.cloneInContext(ContextThemeWrapper(activity, R.style.EdTheme))
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is EdBottomSheetTheme, set by onCreate before this runs; final keeps every
        // subclass on the edge-to-edge dialog.
        return BlurBottomSheetDialog(requireContext(), theme).apply { setCanceledOnTouchOutside(outsideTapCancels) }
    }

    /** Kept here so a value set before the dialog exists is applied when it is created. */
    private var outsideTapCancels = true

    /** Whether a tap on the dimmed area around the sheet dismisses it. */
    fun setDimmingViewCancellable(cancellable: Boolean) {
        outsideTapCancels = cancellable
        dialog?.setCanceledOnTouchOutside(cancellable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(EduEventKeys.UPDATE_EVENT, adapterObserver)
        // Shared lateinit communicator used for UI lifecycle tracking
        val communicator = c_2.a
            ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
        // The throw above makes attach fail before tracking when the communicator is unset;
        // trackingId is lazy, so this value is reused for the DETACHED event.
        communicator.trackUiEvent(trackingId.value, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.ATTACHED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL; this must precede onCreateDialog, which reads the theme.
        setStyle(0, R.style.EdBottomSheetTheme)
    }

    override fun onDetach() {
        EventBus.unsubscribe(EduEventKeys.UPDATE_EVENT, adapterObserver)
        val communicator = c_2.a
            ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
        communicator.trackUiEvent(trackingId.value, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.DETACHED)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // Blur is skipped when there is no dialog or window, or when a subclass returns false from
        // isBlurEnabled.
        if (dialog != null && isBlurEnabled()) {
            val window = dialog.window
            if (window != null) {
                window.applyDimBlur(0.8f)
            }
        }
        val container = getContentLayout()
        if (container != null) {
            // The minimum height is a quarter of screen height, e.g. 600 on a 2400 screen.
            container.minHeight = (0.25f * ViewUtils.getScreenHeight()).toInt()
        }
        val heightOverride = getHeightOverride()
        var adjusted = false
        // The override counts only when getTargetView is also non-null; otherwise the cap below
        // applies.
        if (heightOverride != null) {
            val targetView = getTargetView()
            if (targetView != null) {
                targetView.setViewHeight(heightOverride)
                adjusted = true
            }
        }
        if (!adjusted) {
            // Caps the target view's max height at 55% of screen height, e.g. 1320 on a 2400
            // screen. It does this by cloning the content layout's constraints, editing them and
            // applying them back.
            val calculatedHeight = (0.55f * ViewUtils.getScreenHeight()).toInt()
            val contentLayout = getContentLayout()
            if (contentLayout != null) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(contentLayout)
                val targetView2 = getTargetView()
                if (targetView2 != null) {
                    constraintSet.getConstraint(targetView2.id).layout.heightMax = calculatedHeight
                }
                constraintSet.applyTo(contentLayout)
            }
        }
        val view2 = getView()
        if (view2 != null) {
            view2.post(v(this, 1))
        }
    }

    /** Dims and blurs what is behind the sheet's dialog window, as onViewCreated does. */
    fun applyBlur() {
        // Unlike onViewCreated, this ignores isBlurEnabled.
        dialog?.window?.applyDimBlur(0.8f)
    }

    open fun getCurrentAdapter(): List<UniversalAdapter>? {
        return null
    }

    open fun getScreenName(): String? {
        return null
    }

    open fun isBlurEnabled(): Boolean {
        return true
    }

    open fun getTargetView(): View? {
        return null
    }

    /**
     * Null, or a null target view, lets onViewCreated fall back to the 55% cap.
     */
    open fun getHeightOverride(): Int? {
        return null
    }
}
