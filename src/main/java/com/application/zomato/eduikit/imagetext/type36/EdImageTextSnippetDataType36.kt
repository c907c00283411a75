/*
 * Holds the display-ready fields of the image-and-text snippet and builds them from the protobuf
 * item. fromSnippetData converts each optional proto field with shared extension helpers and
 * leaves a field null where its proto source is null. It then reports the new object as served,
 * using the item's tracking data. This mapper does not pass clickAction, so objects built here
 * keep its null default.
 */
package com.application.zomato.eduikit.imagetext.type36

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonData
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType36
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Data class for Ed Image Text Type 36.
 */
data class EdImageTextSnippetDataType36(
    val image: ImageData? = null,
    val tagListData: List<TagData>? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val pillButtonData: PillButtonData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * top_tags is mapped without a null check, so an empty proto list yields an empty tag
         * list, not null. Title and subtitle differ only in their fallbacks: the title gets
         * TITLE_3 with the primary text colour, and the subtitle gets BODY_3 with the secondary
         * colour.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType36.Item): EdImageTextSnippetDataType36 {
            return EdImageTextSnippetDataType36(
                image = snippetData.image?.toImageData(null),
                tagListData = snippetData.top_tags.map { it.toTagData(8) },
                titleData = snippetData.title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                    colorAttr = R.attr.color_text_primary,
                ),
                subtitleData = snippetData.subtitle?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorAttr = R.attr.color_text_secondary,
                ),
                pillButtonData = snippetData.pill_button?.let { PillButtonMapper.toPillButtonData(it) },
            ).apply {
                // Tracking runs inside apply, after construction, so the object reported as served
                // is the same one returned. The tracking data is null when snippet_common_data is
                // absent.
                TrackingHelper.trackServed(
                    this,
                    snippetData.snippet_common_data?.tracking_data,
                )
            }
        }
    }
}
