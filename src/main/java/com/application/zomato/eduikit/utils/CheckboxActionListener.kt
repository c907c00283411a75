/*
 * Checkbox callbacks: onToggle receives the new selection state, and setSelected binds the
 * selected form item and its action.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface CheckboxActionListener {
    fun onToggle(isSelected: Boolean): Boolean?
    fun setSelected(item: SelectableFormItem?, selectedAction: ActionItemData?)
}
