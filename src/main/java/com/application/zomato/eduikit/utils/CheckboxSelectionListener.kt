/*
 * Callback told which form item and action a checkbox selected; either may be null.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface CheckboxSelectionListener {
    fun onCheckboxSelected(item: SelectableFormItem?, action: ActionItemData?)
}
