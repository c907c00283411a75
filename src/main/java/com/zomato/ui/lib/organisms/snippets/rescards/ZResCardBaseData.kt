package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * What every restaurant card shows: its image with a top tag, title and subtitles, rating, an
 * optional right toggle (such as a bookmark) and the card's click action. An inactive card is
 * drawn greyed out; an ad card is marked as such.
 */
interface ZResCardBaseData {
    val isAd: Boolean
    val imageData: ImageData?
    val title: TextData?
    val imageTopTagText: TagData?
    val subtitle: TextData?
    val rightInfoTitle: TextData?
    val subtitle2: TextData?
    val infoTitle: TextData?
    val rightBottomFeatureImage: ImageData?
    val rating: RatingData?
    val ratingSnippetItemData: List<RatingSnippetItemData>?
    val isInActive: Boolean
    val rightToggleButton: ToggleButtonData?
    val clickAction: ActionItemData?
    /** Card background; none of the card types sends one, so the card draws on the surface colour. */
    val bgColor: ColorData?
        get() = null
    /** Card border; none of the card types sends one, so the border is grey 300. */
    val borderColor: ColorData?
        get() = null
}
