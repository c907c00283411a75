/*
 * Turns a TextSnippetType12.Item proto into the model that the type-12 text snippet view binds: an
 * optional left container, three styled text lines, right icons and a click action. fromItem sets
 * fallback font tokens and color attributes for each text line, then maps the icons and the
 * action. It reports the model to TrackingHelper as served after the model is fully built.
 */
package com.application.zomato.eduikit.textsnippet.type12

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.eventDateContainer.DTVerticalTextContainerData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TextSnippetType12
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * All fields are nullable. The view shows rightIconsData when it is non-null and falls back to
 * rightIconData only when that list is null.
 */
data class EdTextSnippetDataType12(
    val leftContainer: DTVerticalTextContainerData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null,
    val rightIconsData: List<IconData>? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        fun fromItem(snippetData: TextSnippetType12.Item): EdTextSnippetDataType12 {
            val data = EdTextSnippetDataType12(
                leftContainer = snippetData.left_container?.let {
                    // The left container is converted only when the proto carries one. Otherwise
                    // it stays null.
                    DTVerticalTextContainerData.fromProto(it)
                },
                titleData = snippetData.title.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                    colorAttr = R.attr.color_text_primary
                ),
                subtitleData = snippetData.subtitle.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
                    colorAttr = R.attr.color_text_tertiary
                ),
                subtitle2Data = snippetData.subtitle2.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_LABEL_3,
                    colorAttr = R.attr.color_text_tertiary
                ),
                rightIconData = snippetData.right_icon?.toIconData(VariationType.VARIATION_TYPE_700),
                clickAction = snippetData.click_action?.toActionItemData(),
                rightIconsData = snippetData.right_icons.takeIf { it.isNotEmpty() }?.map {
                    // Each listed icon uses the same 700 variation as the single right icon.
                    // takeIf turns an empty right_icons list into null, so the view's fallback to
                    // right_icon can run. An empty list would stop that elvis chain and show no
                    // icons.
                    it.toIconData(
                        variationType = VariationType.VARIATION_TYPE_700
                    )
                }
            )
            // tracking_data is null when snippet_common_data is absent.
            TrackingHelper.trackServed(
                data, snippetData.snippet_common_data?.tracking_data)
            return data
        }
    }
}
