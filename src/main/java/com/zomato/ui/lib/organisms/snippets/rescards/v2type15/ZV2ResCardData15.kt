/*
 * Holds the model that the type-15 restaurant card views bind. setFromNetworkData copies each
 * field of a parsed V2RestaurantCardDataType15 one assignment at a time, so a field added to the
 * network model stays unset here until a line is added for it. The card also answers the shared
 * restaurant card fields: title, subtitle and subtitle2 read through to the copied texts, while
 * the ad flag, top tag, right info, info title, feature image and rating are fixed as false or
 * null. The fields after the shared getters hold paging, preload and rank state that the copy sets
 * only for the selected page.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/**
 * What the type-15 restaurant card views bind: the fields of a [V2RestaurantCardDataType15],
 * copied by [setFromNetworkData], plus the state the views keep on it (carousel pages, preload,
 * the item's rank in its list).
 */
open class ZV2ResCardData15 : BaseSnippetData(), ZResCardBaseData, UniversalRvData, Serializable {
    var id: String? = null
    override var imageData: ImageData? = null
    var topLeftImageData: ImageData? = null
    var mediaCarousel: List<MediaSnippetType1Data>? = null
    var mediaSnippetDataList: List<MediaSnippetType1Data>? = null
    var titleData: TextData? = null
    var subtitleData: TextData? = null
    var subtitle1ImageData: ImageData? = null
    var subtitle2Data: TextData? = null
    var subtitle3Data: TextData? = null
    var subtitle4Data: TextData? = null
    var subtitle5Data: TextData? = null
    var subtitle6Data: TextData? = null
    var circularIconData: IconData? = null
    var bottomSubtitle: TextData? = null
    var bottomImageData: ImageData? = null
    var topTitleData: TextData? = null
    var topSubtitleData: TextData? = null
    var topSubtitle2Data: TextData? = null
    var topSeparatorData: SnippetConfigSeparator? = null
    var bottomSeparatorData: SnippetConfigSeparator? = null
    var railTopSeparatorData: SnippetConfigSeparator? = null
    var topGradientColorData: GradientColorData? = null
    var bgGradientColorData: GradientColorData? = null
    /** The strip above a carousel card: a background image with a title and the title's prefix image. */
    var topContainerImageData: ImageData? = null
    var topContainerTitleData: TextData? = null
    var topContainerTilePrefixImageData: ImageData? = null
    /**
     * These overrides of ZResCardBaseData let code typed against that base read the values copied
     * from the server.
     */
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var rightToggleButton: ToggleButtonData? = null
    override var clickAction: ActionItemData? = null
    var secondaryClickAction: ActionItemData? = null
    override var isInActive: Boolean = false

    // The restaurant card fields this card does not carry read as its own fields or as absent
    // (as in ZV2ResCardData11).
    override val isAd: Boolean get() = false
    /**
     * These are getters rather than copies, so reassigning titleData, subtitleData or
     * subtitle2Data later changes what these return.
     */
    override val title: TextData? get() = titleData
    override val imageTopTagText: TagData? get() = null
    override val subtitle: TextData? get() = subtitleData
    override val rightInfoTitle: TextData? get() = null
    override val subtitle2: TextData? get() = subtitle2Data
    override val infoTitle: TextData? get() = null
    override val rightBottomFeatureImage: ImageData? get() = null
    override val rating: RatingData? get() = null

    /** Position of the card in the server's ranking. */
    var rankValue: Int? = null
    /**
     * Readers such as the carousel view holder take this modulo the carousel size and treat null
     * as page 0, so 6 with 4 items shows page 2.
     */
    var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    var pagerScrollState: Int? = null
    var carouselData: ZCarouselGalleryRvData? = null
    var enableScrolling: Boolean? = null
    /**
     * setFromNetworkData never sets this, so it keeps its value when the same model is filled
     * again.
     */
    var isPreloadProcessCompleted: Boolean = false
    /** Toggle lottie state: 3 playing, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null

    /** Copies the server's card into this model; the view state fields are left as they are. */
    open fun setFromNetworkData(data: V2RestaurantCardDataType15) {
        id = data.id
        imageData = data.imageData
        topLeftImageData = data.topLeftImageData
        // The media lists are assigned by reference and are shared with the network model, not
        // copied.
        mediaCarousel = data.mediaCarousel
        mediaSnippetDataList = data.mediaSnippetDataList
        titleData = data.titleData
        subtitleData = data.subtitleData
        subtitle1ImageData = data.subtitle1ImageData
        subtitle2Data = data.subtitle2Data
        subtitle3Data = data.subtitle3Data
        subtitle4Data = data.subtitle4Data
        subtitle5Data = data.subtitle5Data
        subtitle6Data = data.subtitle6Data
        circularIconData = data.circularIconData
        bottomSubtitle = data.bottomSubtitle
        bottomImageData = data.bottomImageData
        topTitleData = data.topTitleData
        topSubtitleData = data.topSubtitleData
        topSubtitle2Data = data.topSubtitle2Data
        topSeparatorData = data.topSeparatorData
        bottomSeparatorData = data.bottomSeparatorData
        railTopSeparatorData = data.railTopSeparatorData
        topGradientColorData = data.topGradientColorData
        bgGradientColorData = data.bgGradientColorData
        topContainerImageData = data.topContainerImageData
        topContainerTitleData = data.topContainerTitleData
        topContainerTilePrefixImageData = data.topContainerTilePrefixImageData
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.rightToggleButton
        clickAction = data.clickAction
        secondaryClickAction = data.secondaryClickAction
        // A null or missing is_inactive reads as false, since null == true is false, so the
        // non-null field never takes null.
        isInActive = data.isInActive == true
        // This is the only view state field the copy writes. Each call replaces it with the
        // server's page, which can be null.
        currentSelectedPage = data.currentSelectedPage
        // These common snippet fields are declared in neither class shown here, so they come from
        // the shared supertypes and are copied along with the card's own fields.
        visibleCards = data.visibleCards
        border = data.border
    }
}
