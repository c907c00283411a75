/*
 * Data for a checkbox row snippet: title, subtitle, right title, left image, checkbox config,
 * background, border, corner radius and click action, plus selection state and search keywords. As
 * a SelectableFormItem, it takes its form key and value from the inherited identity: the parent id
 * names the field and the item's own id is the value.
 */
package com.application.zomato.eduikit.checkbox.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CheckBoxDataType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val checkBox: CheckBox? = null,
    val leftImage: ImageData? = null,
    var snippetBgColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    var snippetBorderData: Border? = null,
    override var isSelected: Boolean = false,
    val rightTitle: ZTextData? = null,
    override var searchKeywords: List<String>? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, SelectableFormItem {

    /**
     * All three values below are null when identity is null, and formValue and id always return
     * the same string.
     */
    override val formKey: String? get() = identity?.parentId
    override val formValue: String? get() = identity?.id
    override val id: String? get() = identity?.id

}
