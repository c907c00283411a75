package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

/**
 * Checkbox rows of the pay cart list: taps go to the cart's view model. A checkbox tap sends the
 * row's click action (the checkbox's own action when the row has none) with the new state as "1"
 * or "0"; the first secondary action serves as the error action, as for the cart's other snippets.
 */
class ZomatoPayV3ItemListener(private val fragment: ZomatoPayV3CartFragment) : ZCheckBoxType3Snippet.InteractionListener {

    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {
        fragment.viewModel.performAction(
            data?.clickAction ?: data?.checkBoxData?.clickActionData,
            data?.secondaryClickActions?.getOrNull(0),
            if (isChecked) "1" else "0"
        )
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        fragment.viewModel.performAction(data)
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        fragment.viewModel.performAction(data)
    }

    override fun logAndPrintException(e: Exception) {
        AtomicContextHolder.logException(e)
    }
}
