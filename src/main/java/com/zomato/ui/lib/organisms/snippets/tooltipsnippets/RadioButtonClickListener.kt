/*
 * Handles a click on one radio row of a TooltipType4SnippetView. TooltipType4SnippetView.setData
 * creates one instance per row and attaches it to that row's radio button, passing in the row
 * layout and its item. onClick then unchecks the radio buttons in the other rows and, for one
 * click-action type, rebinds the snippet's shared bottomButton from the item.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.iterator
import com.application.edition.commons.bottomsheet.rewards.RewardsLookupSupplier
import com.zomato.chatsdk.activities.fragments.CardClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.utils.setOnClickWithTracking
import ticketnew.android.ui.R

class RadioButtonClickListener(
    val snippet: TooltipType4SnippetView,
    val itemLayout: LinearLayout,
    val item: RadioButtonItems
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewGroup = snippet.containerLayout
        // Rows are compared with itemLayout by reference, so containerLayout must hold the same
        // LinearLayout instance that was passed to the constructor.
        for (childAt in viewGroup) {
            // Only the radio button of the clicked row stays checked
            if (itemLayout != childAt) {
                val radioButton: RadioButton? = childAt.findViewById(R.id.radio_button)
                radioButton?.setChecked(false)
            }
            var buttonData: ButtonData? = null
            val clickAction = item.clickAction
            // Only this action type changes the bottom button. If the payload is not ButtonData,
            // buttonData stays null and is passed to setButtonData as null.
            if (clickAction?.actionType == "update_action_button") {
                val actionData = item.clickAction?.actionData
                if (actionData is ButtonData) {
                    buttonData = actionData
                }
                val zButton = snippet.bottomButton
                zButton.setButtonData(buttonData)
                setOnClickWithTracking(zButton, RewardsLookupSupplier(item, 12), CardClickListener(2, snippet, item))
            }
        }
    }
}
