/*
 * Row model for a type-1 checkbox that works both as a serializable recycler item and as a
 * selectable form entry. Its form key, form value and id are all read from the inherited identity,
 * so they stay null until identity is set, as the mapper does after construction.
 */
package com.application.zomato.eduikit.checkbox.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class CheckBoxDataType1(
    val title: ZTextData? = null,
    val checkBoxColor: ColorData? = null,
    override var isSelected: Boolean = false,
    override var searchKeywords: List<String>? = null,
) : DTBaseSnippetData(), Serializable, UniversalRvData, SelectableFormItem {

    override val formKey: String? get() = identity?.parentId

    override val formValue: String? get() = identity?.id

    override val id: String?
        get() {
            return identity?.id
        }
}
