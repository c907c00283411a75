/*
 * Turns a `TextSnippetType11.Item` into tooltip-style text data. The fields are a title, an
 * optional click action, a background colour, a border, a corner radius and a tip position. After
 * construction, the instance is reported through `TrackingHelper.trackServed`.
 */
package com.application.zomato.eduikit.textsnippet.type11

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType11
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * `snippetBorder` is the only field without a default, so every direct constructor call must pass
 * it, even if only as null. `cornerRadius` is stored in pixels. `tipPosition` stays a raw
 * percentage, and the view converts it later.
 */
data class EdTextSnippetDataType11(
    val titleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    var snippetBgColor: ColorData? = null,
    var snippetBorder: Border?,
    var cornerRadius: Float = 0f,
    var tipPosition: Double? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {

        /**
         * `corner_radius` is read as dp and converted to pixels once, here. A `click_action` that
         * is absent leaves `clickAction` null, which makes the view ignore taps.
         */
        fun fromItem(snippetData: TextSnippetType11.Item): EdTextSnippetDataType11 {
            return EdTextSnippetDataType11(
                titleData = snippetData.title.toZTextData(),
                clickAction = snippetData.click_action
                    ?.let { ActionItemMapper.toActionItemData(it) },
                snippetBgColor = snippetData.bg_color?.toColorData(),
                snippetBorder = snippetData.border?.toImageBorder(),
                cornerRadius = ViewUtils2.dpToPxFloat(snippetData.corner_radius.toFloat()),
                tipPosition = snippetData.tip_padding_percentage
            ).apply {
                // As in type 10, tracking runs after construction. The tracking data is null when
                // `snippet_common_data` is missing.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
