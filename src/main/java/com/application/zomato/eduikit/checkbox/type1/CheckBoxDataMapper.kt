/*
 * Converts a type-1 checkbox proto item into CheckBoxDataType1 by copying its title, color and
 * selection, then attaching the proto id as identity once the object is built.
 */
package com.application.zomato.eduikit.checkbox.type1

import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1

fun CheckboxSnippetType1.Item.mapItem(): CheckBoxDataType1 {
    val item = this
    return CheckBoxDataType1(
        title = item.title.toZTextData(),
        checkBoxColor = item.checkbox_color?.toColorData(),
        isSelected = item.is_selected,
        searchKeywords = buildList {
            // A missing title or title text leaves the keyword list empty rather than null.
            item.title?.text?.let { add(it) }
        }
    ).apply {
        this.identity = item.id?.toEdIdentificationData()
    }
}
