/*
 * Turns checkbox snippet events into fragment click actions and logs listener exceptions through
 * AtomicContextHolder. Subtitle-icon and animation-complete events are ignored, and the animation
 * is always allowed.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class CartCheckBoxListener(val fragment: BaseCartFragment): ZCheckBoxType3Snippet.Listener {
    override fun logAndPrintException(e: Exception) {
        AtomicContextHolder.logException(e)
    }

    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {
        // Uses the snippet's own click action first and falls back to the inner checkbox's action.
        // The result may be null.
        val action = data?.clickAction ?: data?.checkBoxData?.clickActionData
        // The checked state is passed as "1" or "0" with the primary action, and this runs before
        // any secondary actions.
        fragment.handleClickAction(action, if (isChecked) "1" else "0")
        fragment.run {
            // Secondary actions run in list order, each without a state argument.
            data?.secondaryClickActions?.forEach {
                handleClickAction(it)
            }
        }
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {

    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        fragment.handleClickAction(data)
    }

    override fun setCheckboxAnimationComplete(id: String?) {
    }

    override fun shouldAnimateCheckboxAnimation(id: String?): Boolean {
        return true
    }
}
