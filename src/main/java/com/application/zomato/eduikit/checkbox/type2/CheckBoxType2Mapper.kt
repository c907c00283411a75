/*
 * Converts one checkbox snippet item from the registry proto into the CheckBoxDataType2 that the
 * row binds. Selection and click action come from the nested check_box and fall back to unselected
 * and no action. Identity and tracking data are attached after construction because they are set
 * on the built object rather than passed to its constructor.
 */
package com.application.zomato.eduikit.checkbox.type2

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2
import com.quavaren.snippetregistrykt.protos.Font
import ticketnew.android.ui.R

fun CheckboxSnippetType2.Item.toCheckBoxDataType2(): CheckBoxDataType2 {
    // searchKeywords keeps only the texts that are present. For example, title "Maths" with no
    // subtitle gives the list ["Maths"].
    val itemData =  CheckBoxDataType2(
        title = title.toZTextData(25),
        subtitle = subtitle.toZTextData(23),
        checkBox = check_box,
        leftImage = left_image?.toImageData(null),
        snippetBgColor = bg_color?.toColorData(),
        clickAction = check_box?.click_action?.let { ActionItemMapper.toActionItemData(it) },
        cornerRadius = cornerRadiusOrNull(corner_radius),
        snippetBorderData = border_config?.toImageBorder(),
        isSelected = check_box?.is_selected ?: false,
        rightTitle = right_title?.toZTextData(
            0,
            Font.Token.TOKEN_TYPE_LABEL_3,
            R.attr.color_text_success
        ),
        searchKeywords = listOfNotNull(title?.text, subtitle?.text)
    )

    // The explicit identity is used when present. Otherwise an identity is built from the check
    // box id, which has its own fallback when the check box or its id is missing.
    itemData.identity = identity?.toEdIdentificationData()
        ?: EdIdentificationData(id = check_box?.id ?: "")

    // Tracking is applied after identity is set, to the same object that is returned.
    TrackingHelper.applyTrackingData(itemData, snippet_common_data?.tracking_data)

    return itemData
}
