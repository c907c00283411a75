/*
 * Converts one ImageTextSnippetType37 proto item into the data model the type 37 view binds, then
 * reports that model as served. The companion factory passes the title's prefix image, the title
 * text, the background color, the border and the click action through shared converters. It also
 * turns the item's position fields into a pixel offset. Tracking runs once for each conversion,
 * after the model is built.
 */
package com.application.zomato.eduikit.imagetext.type37

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType37
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * All fields are optional, so a partly filled item still binds. startOffset is in pixels, has
 * already had size_8 subtracted, and can be negative.
 */
data class EdImageTextSnippetDataType37(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val bgColorData: ColorData? = null,
    val borderData: Border? = null,
    val clickAction: ActionItemData? = null,
    val startOffset: Int = 0,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1f
        fun fromSnippetData(snippetData: ImageTextSnippetType37.Item): EdImageTextSnippetDataType37 {

            // For the offset, a positive position_offset is read as dp and converted to pixels.
            // Otherwise the fraction position_offset_factor of the screen width is used, and a
            // missing factor counts as 0. size_8 is subtracted from whichever branch wins. For
            // example, a factor of 0.5 on a 1080 px screen gives 540 minus size_8.
            val data = EdImageTextSnippetDataType37(
                imageData = snippetData.title?.prefix_image?.toImageData(null)?.apply {
                    // An image with no aspect ratio gets 1, so a missing ratio is treated as
                    // square.
                    aspectRatio = aspectRatio ?: DEFAULT_ASPECT_RATIO
                },
                titleData = snippetData.title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_2,
                    colorAttr = R.attr.color_text_primary,
                ),
                bgColorData = snippetData.bg_color?.toColorData(),
                borderData = snippetData.border?.toImageBorder(),
                clickAction = snippetData.click_action?.toActionItemData(),
                startOffset = (snippetData.position_offset?.takeIf { it > 0 }?.toFloat()?.dpToPx()
                        ?: (getScreenWidth() * (snippetData.position_offset_factor
                        ?: 0.0)).toInt()) - ResourceUtils.getDimensionPixelSize3(R.dimen.size_8)
            )
            // Tracking receives the finished model, so this call has to come after construction.
            // If snippet_common_data is absent, the tracking data passed is null.
            TrackingHelper.trackServed(
                data,
                snippetData.snippet_common_data?.tracking_data
            )

            return data
        }
    }
}
