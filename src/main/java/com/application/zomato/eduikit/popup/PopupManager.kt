/*
 * Adapts type 1 popup button presses to PopupActionListener calls and then dismisses the dialog.
 * The close button reports onClose, the primary button maps to onFirstAction and the secondary to
 * onThirdAction. A null action from the view is replaced by an empty ActionItemData.
 */
package com.application.zomato.eduikit.popup

import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type1.PopupType1Interaction
import com.zomato.ui.atomiclib.data.action.ActionItemData

class PopupManager() : PopupType1Interaction {

    companion object {
        /**
         * Created on first read and never reassigned elsewhere, since the setter is private;
         * PopupHelper builds its own instances through the two-argument constructor instead.
         */
        @JvmStatic
        var instance: PopupManager? = null
            get() {
                if (field == null) {
                    field = PopupManager()
                }
                return field
            }
            private set
    }

    var listener: PopupActionListener? = null
    var dialog: AlertDialog? = null

    /** Whether its popup is showing. */
    val state: Boolean get() = dialog?.isShowing == true

    constructor(listener: PopupActionListener?, dialog: AlertDialog?) : this() {
        this.listener = listener
        this.dialog = dialog
    }

    override fun onClose() {
        // The listener is told before dismissing, and dismissing also triggers
        // PopupDismissListener.
        listener?.onClose()
        dialog?.dismiss()
    }

    override fun onPrimaryAction(data: ActionItemData?) {
        listener!!.onFirstAction(data ?: ActionItemData())
        dialog!!.dismiss()
    }

    override fun onSecondaryAction(data: ActionItemData?) {
        listener!!.onThirdAction(data ?: ActionItemData())
        dialog!!.dismiss()
    }
}
