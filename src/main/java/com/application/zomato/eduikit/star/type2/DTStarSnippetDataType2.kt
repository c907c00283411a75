/*
 * Converts a StarSnippetType2 proto item into snippet data holding a title, a click action, a
 * numeric rating and one click action per rating item. fromItem maps each field through the shared
 * converters. It then sets the identity and records a served-tracking event on the finished
 * object. Each rating item gets its own tracking data applied as it is mapped.
 */
package com.application.zomato.eduikit.star.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.StarSnippetType2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTStarSnippetDataType2(
    val titleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val rating: Double? = null,
    val ratingDataList: List<RatingItemData>? = null,
    val starSize: String? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Each rating item carries only a click action, serialized under the click_action key. Its
     * tracking data is attached by mapRatingItems.
     */
    data class RatingItemData(
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null
    ) : DTBaseSnippetData()

    companion object DTStarSnippetDataFactory {
        /**
         * Maps proto rating items to [RatingItemData] objects, applying each item's tracking data.
         */
        fun List<StarSnippetType2.RatingItemData>.mapRatingItems(): ArrayList<RatingItemData> {
            val ratingItemDataList = ArrayList<RatingItemData>()
            this.forEach { item ->
                val data = RatingItemData(clickAction = item.click_action?.toActionItemData())
                // Tracking is applied per item, so each rating item keeps its own tracking data
                // rather than the snippet's.
                applyTrackingData(data, item.snippet_common_data?.tracking_data)
                ratingItemDataList.add(data)
            }
            return ratingItemDataList
        }

        fun fromItem(snippetData: StarSnippetType2.Item): DTStarSnippetDataType2 {
            val data = DTStarSnippetDataType2(
                titleData = snippetData.title?.toZTextData(),
                clickAction = snippetData.click_action?.toActionItemData(),
                rating = snippetData.rating.toDouble(),
                ratingDataList = snippetData.rating_item_data?.mapRatingItems()
            )

            // identity is assigned after construction because it is a property of the base class
            // rather than a constructor parameter.
            data.identity = snippetData.identity?.toEdIdentificationData()
            trackServed(data, snippetData.snippet_common_data?.tracking_data)

            return data
        }
    }
}
