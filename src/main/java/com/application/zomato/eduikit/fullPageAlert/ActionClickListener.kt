/*
 * Sends taps on the full-page alert view to FullPageAlertUtils.handleAction with the media data's
 * click action. It reads the dialog from the shared ref at tap time, once the dialog has been
 * created.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val activity: FragmentActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val data: EdBackgroundMediaData?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FullPageAlertUtils.handleAction(
            activity,
            dialogRef.element,
            data?.clickAction,
        )
    }
}
