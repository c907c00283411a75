/*
 * Relays dialog button clicks to an InstructionsV4Snippet; cancel just dismisses.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

class InstructionsDialogListener(
    val owner: InstructionsV4Snippet
) : ZCustomDialog.Listener {
    override fun onPositiveClick(dialog: ZCustomDialog?) {
        // Runs before dismissal and even when dialog is null.
        owner.onDialogConfirmed()
        dialog?.dismiss()
    }

    override fun onNegativeClick(dialog: ZCustomDialog?) {
        dialog?.dismiss()
    }
}
