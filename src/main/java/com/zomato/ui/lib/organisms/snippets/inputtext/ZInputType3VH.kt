package com.zomato.ui.lib.organisms.snippets.inputtext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.FormFieldData

/**
 * Holder of the type-3 input text snippet (an amount field); the screen hosting the field hears
 * it through [Interaction].
 */
class ZInputType3VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        fun onFocusChange(isFocused: Boolean)

        fun onDetailPageAnimationCompleted()

        fun onEditButtonClick(clickAction: ActionItemData?)

        fun onZInputType3TimerEnd(clickAction: ActionItemData?)

        fun handleFormField(formField: FormFieldData)

        fun handleDropdownClick(actionItemData: ActionItemData?)

        fun updateButtonState(isEnabled: Boolean)

        fun changeZInputType4BottomButtonState(isEnabled: Boolean)
    }
}
