/*
 * Turns the server's type 1 rating snippet model into the one the view binds. fromNetworkData
 * copies the id, icon, rating, button, colours and animation across as they are. Only the title
 * and subtitle are rebuilt as styled texts. It then carries the network model's identification
 * data over to the new object.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The type 1 rating snippet as RatingSnippetType1View binds it, with styled texts.
 */
data class ZRatingSnippetType1Data(
    val id: String? = null,
    val zTitleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val topRightIcon: IconData? = null,
    val ratingSnippet: RatingSnippetItemData? = null,
    val bottomButton: ButtonData? = null,
    val snippetBgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val overlayAnimation: ImageData? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * identificationData is a base class property outside the constructor, so it is set in `also`
     * after construction. Without that step the converted item would lose the source item's
     * identification data. Every other base class field keeps the new object's own value.
     */
    companion object {
        /**
         * Title in text type 24 and subtitle in 13.
         */
        @JvmStatic
        fun fromNetworkData(data: RatingSnippetType1Data): ZRatingSnippetType1Data =
            ZRatingSnippetType1Data(
                id = data.id,
                zTitleData = ZTextData.createFromTextData(24, data.titleData),
                subtitleData = ZTextData.createFromTextData(13, data.subtitleData),
                topRightIcon = data.topRightIcon,
                ratingSnippet = data.ratingSnippet,
                bottomButton = data.bottomButton,
                snippetBgColor = data.snippetBgColor,
                borderColor = data.borderColor,
                overlayAnimation = data.overlayAnimation
            ).also { it.identificationData = data.identificationData }
    }
}
