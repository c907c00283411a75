/*
 * Holds the display and selection state of one checkbox card, built from a proto item by the
 * mapper and shown as a RecyclerView list item. isSelected is the only mutable field, and it
 * starts from the proto checkbox's flag. formKey, formValue and id all read the identity inherited
 * from DTBaseSnippetData, so they stay null until identity is assigned.
 */
package com.application.zomato.eduikit.checkbox.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CheckBoxDataType4(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val image: ImageData? = null,
    val bgGradient: GradientColorData? = null,
    val selectedConfig: SelectionConfig? = null,
    val unselectedConfig: SelectionConfig? = null,
    val checkBox: CheckBox? = null,
    override var isSelected: Boolean = false,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, SelectableFormItem {

    /**
     * Background color and border for one selection state; both are optional, so an absent proto
     * field leaves null here rather than a default.
     */
    data class SelectionConfig(
        val bgColor: ColorData? = null,
        val border: Border? = null
    ) : Serializable

    // The form groups by the parent id and submits this item's own id
    override val formKey: String?
        get() = identity?.parentId

    override val formValue: String?
        get() = identity?.id

    /**
     * Returns the same identity id as formValue, so the two can never differ.
     */
    override val id: String?
        get() = identity?.id
}
