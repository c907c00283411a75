/*
 * Handles checkbox changes for two kinds of row, chosen by type. Type 0 updates a filter item and
 * its FilterCheckBoxViewHolder, and any other value updates CheckBoxData and an
 * ImageTextSnippetViewType15. payload and holder are untyped and cast per branch, so a mismatched
 * pair throws ClassCastException.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.widget.CompoundButton
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ImageTextSnippetViewType15

class FilterCheckedChangeListener(
    val type: Int,
    val payload: Any?,
    val holder: Any?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                // A null filter item ends the call before anything changes.
                val payload = payload as FilterObject.FilterItem? ?: return
                payload.isApplied = isChecked
                val holder = holder as FilterCheckBoxViewHolder
                // The text style is left alone when the item carries its own font.
                if (payload.textData?.font == null) {
                    holder.updateTextStyle(isChecked)
                }
                // The listener hears about the checked change before it gets the general update.
                holder.listener?.onItemCheckedChanged(payload, isChecked)
                holder.listener?.onItemUpdated(payload)
            }

            else -> {
                val payload = payload as CheckBoxData
                // clickActionData is read before isChecked changes, and it is what the interaction
                // receives.
                val interaction = payload.clickActionData
                payload.isChecked = isChecked
                val holder = holder as ImageTextSnippetViewType15
                holder.checkBox.isChecked = payload.isChecked!!
                holder.interaction?.onCheckboxStateChanged(interaction)
            }
        }
    }
}
