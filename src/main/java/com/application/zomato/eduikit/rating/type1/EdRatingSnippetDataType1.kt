/*
 * Converts a RatingSnippetType1.Item proto message into EdRatingSnippetDataType1, a list item
 * holding an optional title and optional rating data. RatingSnippetView later binds this item and
 * reads its ratingData.
 */
package com.application.zomato.eduikit.rating.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RatingSnippetType1
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdRatingSnippetDataType1(
    val title: ZTextData? = null,
    val ratingData: RatingData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object ItemMapper {
        /**
         * The title is always mapped. ratingData stays null when the proto has no rating_bar_data,
         * and RatingSnippetView then hides the rating bar.
         */
        fun RatingSnippetType1.Item.fromItem(): EdRatingSnippetDataType1 {
            return EdRatingSnippetDataType1(
                title = title.toZTextData(14),
                ratingData = rating_bar_data?.let {
                    // value_ is assigned as given. The outline colour, fill colour and click
                    // action each stay null when the proto leaves them out.
                    RatingData().also { data ->
                        data.value = it.value_
                        data.starUnfilledColor = it.outline_color?.toColorData()
                        data.starColor = it.fill_color?.toColorData()
                        data.clickAction = it.click_action?.let { clickAction ->
                            ActionItemMapper.toActionItemData(clickAction)
                        }
                    }
                }
            )
        }
    }
}
