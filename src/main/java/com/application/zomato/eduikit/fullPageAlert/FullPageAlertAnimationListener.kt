/*
 * Runs when the alert's Lottie animation ends. If the host activity is still alive and the dialog
 * is still showing, it sends the success action to the topmost EdBackgroundMediaListener fragment
 * and then closes the dialog.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.animation.Animator
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.application.zomato.eduikit.utils.ViewUtils
import kotlin.jvm.internal.Ref

class FullPageAlertAnimationListener(
    private val activity: FragmentActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val data: EdBackgroundMediaData?,
    animationData: AnimationData?
) : LottieAnimationListener(animationData) {

    override fun onAnimationEnd(animation: Animator) {
        ViewUtils.getActivity(activity)?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            // If a tap or the timeout has already closed the dialog, nothing happens, so the
            // success result is never sent after dismissal.
            if (dialogRef.element?.isShowing == true) {
                val successActionItemData = data?.successActionItemData
                (ViewUtils.getActivity(activity) as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it is EdBackgroundMediaListener }
                    ?.let { (it as? EdBackgroundMediaListener)?.onActionClick(successActionItemData) }

                dialogRef.element?.dismiss()
            }
        }
    }
}
