/*
 * Implements DialogActionCallback for one AlertDialog. Every callback first dismisses the dialog;
 * positive and negative then run their lambdas, while cancel only dismisses.
 */
package com.jalmevel.dining.reviews.ui

import android.app.AlertDialog
import com.jalmevel.dining.reviews.utils.DialogActionCallback

class DialogButtonListener(
    private val dialog: AlertDialog,
    private val negativeCallback: () -> Any?,
    private val positiveCallback: () -> Unit
) : DialogActionCallback {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveCallback.invoke()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
        negativeCallback.invoke()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
