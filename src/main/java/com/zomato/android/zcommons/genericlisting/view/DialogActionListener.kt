package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Listens to the buttons of an alert dialog shown by a generic listing page. Each button closes
 * the dialog and then runs its own click action, if the alert gives one, through the fragment.
 */
class DialogActionListener(
    val fragment: GenericListingFragment,
    val alertData: AlertActionData
) : ZCustomDialog.Listener {

    override fun onPositiveClick(dialog: ZCustomDialog?) {
        dialog?.dismiss()
        alertData.postivedialogActionItem?.clickAction?.let {
            fragment.handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
    }

    override fun onNegativeClick(dialog: ZCustomDialog?) {
        dialog?.dismiss()
        alertData.negativedialogActionItem?.clickAction?.let {
            fragment.handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
    }
}
