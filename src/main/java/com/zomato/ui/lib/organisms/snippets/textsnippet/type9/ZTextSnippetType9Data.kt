/*
 * Display model that the snippet view binds, built from the network model by fromNetworkData. That
 * function styles each text with a fixed type and colour, passes the rating and click action
 * through unchanged, and copies base tracking data across.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class ZTextSnippetType9Data(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val rating: RatingSnippetItemData?,
    val clickAction: ActionItemData?
) : BaseSnippetData(), UniversalRvData {

    companion object
    {
        // Each text goes through ZTextData.createFromTextData with its own typeApply level. The
        // apply block then hands the network object to extractAndSaveBaseTrackingData on the new
        // instance before it is returned.
        fun fromNetworkData(networkData: TextSnippetType9Data) = ZTextSnippetType9Data(
            // The title takes its colour from a theme attribute, the subtitles from colour resources
            titleData = ZTextData.createFromTextData(
                textData = networkData.titleData,
                typeApply = 25,
                colorAttr = R.attr.color_text_default
            ),
            subtitle1Data = ZTextData.createFromTextData(
                textData = networkData.subtitle1Data,
                typeApply = 22,
                colorApply = R.color.sushi_grey_700
            ),
            subtitle2Data = ZTextData.createFromTextData(
                textData = networkData.subtitle2Data,
                typeApply = 15,
                colorApply = R.color.sushi_grey_800
            ),
            rating = networkData.rating,
            clickAction = networkData.clickAction
        ).apply { extractAndSaveBaseTrackingData(networkData) }
    }
}
