package com.zomato.android.zcommons.popups

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import kotlin.jvm.internal.Ref

/**
 * Shows an alert whose data carries an overlay animation. The alert itself is the usual popup
 * dialog; its buttons run their click actions through the click handler registered for [tag].
 * Once the dialog is up, the overlay animation plays on [overlayView] (when the screen has one),
 * which is hidden again when the animation ends.
 */
fun showAnimatedAlertPopup(
    tag: String?,
    context: Context?,
    activity: Activity?,
    alertData: AlertData?,
    overlayView: ZLottieAnimationView?
) {
    alertData ?: return
    val actionHandler: (ButtonData?) -> Unit = { button ->
        getClickActionHandler(tag)?.handleClickAction(button?.clickAction, activity)
    }
    val dialog = AlertDialogUtils.showAlertDialog(alertData, context ?: activity, actionHandler) ?: return
    val url = alertData.overlayAnimation?.url
    if (overlayView == null || url.isNullOrEmpty() || !dialog.isShowing) return
    val viewRef = Ref.ObjectRef<Any?>().apply { element = overlayView }
    overlayView.visibility = View.VISIBLE
    overlayView.setAnimationFromUrl(url)
    overlayView.removeAllAnimatorListeners()
    overlayView.addAnimatorListener(ConfettiAnimationListener(viewRef))
    overlayView.playAnimation()
}

/** The animated alert popup, as Java-style callers reach it. */
object AlertPopupHelper {
    @JvmStatic
    fun showPopup(
        tag: String?,
        context: Context?,
        activity: Activity?,
        alertData: AlertData?,
        overlayView: ZLottieAnimationView?
    ) = showAnimatedAlertPopup(tag, context, activity, alertData, overlayView)
}
