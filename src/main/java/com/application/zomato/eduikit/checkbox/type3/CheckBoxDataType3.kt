/*
 * Holds the state of one type-3 checkbox row: its display parts plus two mutable flags, isSelected
 * for the row and isSwitchEnabled for its switch, which the view flips on click. It also acts as a
 * selectable form item whose submitted value comes from the switch.
 */
package com.application.zomato.eduikit.checkbox.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CheckBoxDataType3(
    val title: ZTextData? = null,
    val rightTag: TagData? = null,
    val bottomTitle: ZTextData? = null,
    val switchData: EdSwitchData? = null,
    val separator: DTSeparatorData? = null,
    val checkBox: CheckBox? = null,
    var isSwitchEnabled: Boolean = false,
    override var isSelected: Boolean = false
): DTBaseSnippetData(), Serializable, UniversalRvData, SelectableFormItem {
    /**
     * Both form key and id are fixed at null for this item type.
     */
    override val formKey: String? = null
    override val id: String? = null
    /**
     * The value follows the switch flag, not isSelected: with isSwitchEnabled true it is
     * selectedConfig's postKey, otherwise unselectedConfig's; it is null if switchData or the
     * chosen config is missing.
     */
    override val formValue: String?
        get() = when (isSwitchEnabled) {
            true -> switchData?.selectedConfig?.postKey
            false -> switchData?.unselectedConfig?.postKey
        }
}
