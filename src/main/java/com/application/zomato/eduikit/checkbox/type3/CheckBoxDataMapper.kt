/*
 * Turns a CheckboxSnippetType3.Item proto into a CheckBoxDataType3 by converting each optional
 * part with its own mapper, so that missing proto parts become null fields.
 */
@file:JvmName("CheckBoxDataMapper")

package com.application.zomato.eduikit.checkbox.type3

import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdSwitchData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType3

fun CheckboxSnippetType3.Item.toCheckBoxDataType3(): CheckBoxDataType3 {
    val title = this.title.toZTextData()
    val tagData = this.right_tag?.toTagData()
    val bottomTitle = this.bottom_title?.toZTextData()
    val switchData = this.switchData?.toEdSwitchData()
    // The switch atom's selected state is overwritten with the item's is_switch_enabled flag; when
    // the proto has no switch data this does nothing.
    switchData?.isSelected = this.is_switch_enabled
    val separator = this.separator?.toDTSeparatorData()
    val checkBox = this.check_box
    return CheckBoxDataType3(
        title, tagData, bottomTitle, switchData, separator, checkBox,
        this.is_switch_enabled, this.is_selected
    ).apply {
        // Identity is set after construction because it is not a constructor parameter; the
        // labelled this refers to the proto item, since plain this inside apply is the new data
        // object.
        this.identity = this@toCheckBoxDataType3.identity?.toEdIdentificationData()
    }
}
