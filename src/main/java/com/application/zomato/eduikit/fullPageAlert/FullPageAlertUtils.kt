/*
 * Shows a full-screen dialog holding a Lottie image and runs the actions produced by taps and by
 * the end of its animation. showFullPageAlert builds the view and attaches ActionClickListener for
 * taps and FullPageAlertAnimationListener for the animation end. Both listeners share a Ref that
 * is filled only after the dialog is created. It then colours the window, sets up an optional
 * timed dismissal, shows the dialog and logs an impression. handleAction routes an ActionItemData
 * by actionType: a result goes back to the topmost listening fragment, dismiss closes the dialog,
 * a list is handled item by item, and anything else goes to a shared click dispatcher.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.h_2
import com.application.edition.cart.base.CartActionSupplier
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.application.zomato.eduikit.utils.ViewUtils
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

object FullPageAlertUtils {
    /**
     * Dispatches by actionType. For example, an action_list holding send_back_result and then
     * dismiss first hands the nested result to the listener fragment and then closes the dialog,
     * because the items run in list order.
     */
    fun handleAction(
        activity: FragmentActivity,
        dialog: AlertDialog?,
        actionData: ActionItemData?,
    ) {
        val clickAction = actionData

        when (clickAction?.actionType) {
            "send_back_result" -> {
                // Only a nested ActionItemData is forwarded. It goes to the last attached fragment
                // that implements EdBackgroundMediaListener, and nothing happens when no such
                // fragment is attached.
                val actionItemData = clickAction?.actionData as? ActionItemData
                (ViewUtils.getActivity(activity) as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it is EdBackgroundMediaListener }
                    ?.let { (it as? EdBackgroundMediaListener)?.onActionClick(actionItemData) }
            }
            "dismiss" -> {
                // The dialog may be null here, so dismissal needs a dialog that exists and is
                // still showing.
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }
            }
            "action_list" -> {
                val list = clickAction?.actionData as? List<*>
                // Each element is handled recursively. An element that is not an ActionItemData
                // arrives as null and falls to the else branch.
                list?.forEach { handleAction(activity, dialog, it as? ActionItemData) }
            }
            else -> {
                // Unknown types and a null action go to ClickActionDispatch.handleClickAction, but
                // only when an activity and h_2.b are both available.
                ViewUtils.getActivity(activity)?.let { currentActivity ->
                    h_2.b?.let { actionHandler ->
                        ClickActionDispatch.handleClickAction(
                            actionHandler,
                            clickAction,
                            currentActivity
                        )
                    }
                }
            }
        }
    }

    fun showFullPageAlert(
        context: FragmentActivity,
        data: EdBackgroundMediaData?
    ) {
        val handler = Handler(Looper.getMainLooper())
        // The listeners are built before the dialog, because the view must exist before the dialog
        // can be created. They therefore share this ref and read the dialog when their event
        // fires.
        val dialogRef: Ref.ObjectRef<AlertDialog?> = Ref.ObjectRef()

        // Create lottie image view
        val lottieImageView = EdLottieImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            TrackingHelper.setTrackingClickListener(
                this,
                (CartActionSupplier(data, 4) as () -> UiTrackingEvent?),
                ActionClickListener(context, dialogRef, data)
            )

            bindImageData(
                data?.imageData,
                listener = FullPageAlertAnimationListener(
                    context,
                    dialogRef,
                    data,
                    data?.imageData?.animationData,
                )
            )
        }

        // Filling the ref here makes the dialog reachable by both listeners before it is shown.
        dialogRef.element = AlertDialog.Builder(context, R.style.FullScreenDialog)
            .setView(lottieImageView)
            .create()

        dialogRef.element?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ViewUtils.getColorFromData(context, data?.bgColor)
                        ?: ThemeUtils.getColorFromAttr(R.attr.color_base_transparent, context)
                )
            )
        }

        // This flag lets the window draw its own status bar, which statusBarColor needs in order
        // to take effect. Both the bar and the background use bgColor, or the transparent theme
        // colour when bgColor yields none.
        dialogRef.element?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ViewUtils.getColorFromData(context, data?.bgColor)
                ?: ThemeUtils.getColorFromAttr(R.attr.color_base_transparent, context)
        }

        // The dismiss listener receives the same handler that carries the delayed auto-dismiss.
        dialogRef.element?.setOnDismissListener(HandlerDismissListener(handler))

        // dismiss is a delay in milliseconds. With 3000, the dialog closes after three seconds
        // unless a tap or the animation has already closed it.
        data?.dismiss?.let { dismiss ->
            handler.postDelayed({
                if (dialogRef.element?.isShowing == true) {
                    dialogRef.element?.dismiss()
                }
            }, dismiss.toLong())
        }

        dialogRef.element?.setOnShowListener(DialogShowListener(dialogRef))

        dialogRef.element?.show()

        // The impression is logged only when a tracking provider is registered, and only after the
        // dialog is shown.
        if (AtomicContextHolder.trackingProvider != null) {
            TrackingProvider.TrackingProviderDefaults.trackImpression(
                GoOutAtomicInitHandler,
                data,
                null,
                14
            )
        }
    }

}
