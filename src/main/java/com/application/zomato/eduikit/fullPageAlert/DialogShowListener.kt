package com.application.zomato.eduikit.fullPageAlert

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * Stretches the full page alert's window over the whole screen once it shows; an alert dialog
 * wraps its content until its window is laid out again after show.
 */
class DialogShowListener(private val dialogRef: Ref.ObjectRef<AlertDialog?>) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        dialogRef.element?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
