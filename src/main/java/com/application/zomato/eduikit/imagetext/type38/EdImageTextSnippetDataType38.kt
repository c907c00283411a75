/*
 * Turns one image-text snippet item from the server proto into the immutable UI model that the
 * type 38 view binds. The companion `create` converts each proto field with the shared mapping
 * helpers and fixes the styling defaults for title, subtitles and button. It then reports the
 * finished model as served, passing the item's tracking data.
 */
package com.application.zomato.eduikit.imagetext.type38

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType38
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Every property defaults to null, and the view skips or clears whatever is null; in particular a
 * null `bgColorData` makes the view drop the padded, rounded card styling.
 */
data class EdImageTextSnippetDataType38(
        val imageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val buttonData: ButtonData? = null,
        val ratingData: RatingData? = null,
        val bgColorData: ColorData? = null,
        val borderData: Border? = null,
        val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Each proto field is converted only when present, through a safe call, so a missing field
         * leaves the matching property null rather than filled with an empty object.
         */
        fun create(snippetData: ImageTextSnippetType38.Item): EdImageTextSnippetDataType38 {
            val imageData = snippetData.left_image?.toImageData(null)
            // The title gets the TITLE_4 token as its default and the primary text colour
            // attribute, while both subtitles below use BODY_3 and the tertiary colour.
            val titleData = snippetData.title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_4,
                    colorAttr = R.attr.color_text_primary)

            val subtitleData= snippetData.subtitle?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorAttr = R.attr.color_text_tertiary)

            val subtitle2Data= snippetData.subtitle_2?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorAttr = R.attr.color_text_tertiary)

            // The button is always built as a TEXT-type button of size "small", whatever the
            // server sends for its style.
            val buttonData = snippetData.button?.toButtonData(
                    buttonType = Button.ButtonType.TEXT,
                    buttonSize = "small")

            // The rating tag is passed through as the proto `RatingData` itself, without mapping
            // to a UI model.
            val ratingData = snippetData.rating_tag

            val bgColor = snippetData.bg_color?.toColorData()

            val borderData = snippetData.border?.toImageBorder()

            val clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }

            return EdImageTextSnippetDataType38(
                    imageData = imageData,
                    titleData = titleData,
                    subtitleData = subtitleData,
                    subtitle2Data = subtitle2Data,
                    buttonData = buttonData,
                    ratingData = ratingData,
                    bgColorData = bgColor,
                    borderData = borderData,
                    clickAction = clickAction
            ).apply {
                // Tracking runs inside `apply`, so it receives the fully built instance; the
                // tracking data is null when the item has no `snippet_common_data`.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
