/*
 * Adapts type 2 popup buttons to PopupActionListener calls. Primary maps to onSecondAction and
 * secondary to onFourthAction, each followed by dismissing the dialog, while onDismissed reports
 * onClose.
 */
package com.application.zomato.eduikit.popup

import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type2.PopupCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData

class PopupType2Controller(val listener: PopupActionListener?, val dialog: AlertDialog?) : PopupCallback {

    override fun onPrimaryActionClicked(data: ActionItemData?) {
        listener!!.onSecondAction(data!!)
        dialog!!.dismiss()
    }

    override fun onSecondaryActionClicked(data: ActionItemData?) {
        listener!!.onFourthAction(data!!)
        dialog!!.dismiss()
    }

    override fun onDismissed() {
        listener?.onClose()
        dialog?.dismiss()
    }
}
