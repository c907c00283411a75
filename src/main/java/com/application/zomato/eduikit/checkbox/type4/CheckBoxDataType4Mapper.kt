/*
 * Converts a CheckboxSnippetType4 proto item into CheckBoxDataType4 by passing each nested field
 * through shared eduikit converters. Optional nested messages are converted only when present and
 * otherwise become null. Title and subtitle are passed to toZTextData directly, with default font
 * tokens and color attributes. Identity is attached after construction.
 */
package com.application.zomato.eduikit.checkbox.type4

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType4
import com.quavaren.snippetregistrykt.protos.Font
import ticketnew.android.ui.R

/**
 * Each field maps on its own, so a config with neither field set yields a SelectionConfig whose
 * fields are both null.
 */
fun CheckboxSnippetType4.Item.SelectionConfig.toSelectionConfig(): CheckBoxDataType4.SelectionConfig {
    return CheckBoxDataType4.SelectionConfig(
        bgColor = bg_color?.run { toColorData() },
        border = border?.run { toImageBorder() }
    )
}

fun CheckboxSnippetType4.Item.toCheckBoxDataType4(): CheckBoxDataType4 {
    val item = this
    // isSelected copies check_box.is_selected and falls back to false when there is no check_box.
    // The raw check_box is also kept.
    return CheckBoxDataType4(
        title = item.title.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_TITLE_4,
            colorAttr = R.attr.color_text_primary
        ),
        subtitle = item.subtitle.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
            colorAttr = R.attr.color_text_tertiary,
            defaultAlignment = "center"
        ),
        image = item.image?.run { toImageData(null) },
        bgGradient = item.gradient?.run { toGradientColorDataSimple() },
        selectedConfig = item.selected_config?.run { toSelectionConfig() },
        unselectedConfig = item.unselected_config?.run { toSelectionConfig() },
        checkBox = item.check_box,
        isSelected = item.check_box?.is_selected ?: false,
        clickAction = item.click_action?.run { ActionItemMapper.toActionItemData(this) }
    ).apply {
        // identity is not a constructor parameter, so it is set in apply; when the proto has no
        // identity, formKey, formValue and id stay null.
        identity = item.identity?.run { toEdIdentificationData() }
    }
}
