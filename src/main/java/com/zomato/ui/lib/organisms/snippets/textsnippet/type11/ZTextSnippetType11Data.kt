/*
 * Converts the network model TextSnippetType11Data into the view model that TextSnippetType11View
 * binds.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class ZTextSnippetType11Data(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val rightButton: ButtonData?,
    val topRightButton: ButtonData?,
    val rating: RatingSnippetItemData?
) : UniversalRvData {
    companion object {
        /**
         * Only the two texts are transformed: the title with type 25, and the subtitle with type
         * 11 and sushi_grey_500 as colorB. Both buttons and the rating are assigned directly, with
         * no conversion.
         */
        fun fromNetworkData(networkData: TextSnippetType11Data): ZTextSnippetType11Data {
            return ZTextSnippetType11Data(
                titleData = ZTextData.createFromTextData(25, networkData.titleData),
                subtitle1Data = ZTextData.createFromTextData(
                    11,
                    networkData.subtitle1Data,
                    colorB = R.color.sushi_grey_500
                ),
                rightButton = networkData.rightButton,
                topRightButton = networkData.topRightButton,
                rating = networkData.rating
            )
        }
    }
}
