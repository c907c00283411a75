/*
 * Holds everything a type-3 restaurant card view binds. setFromNetworkData copies the content
 * fields from the parsed server card, and the video subclass calls it first before reading its
 * video. The other fields are written by the views as they bind, scroll and animate. The list code
 * can show or hide the card's loader through ProgressLoaderHolder without knowing which card class
 * it holds.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.HorizontalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/**
 * What the type-3 restaurant card views bind: the fields of a [V2RestaurantCardDataType3], copied
 * by [setFromNetworkData], plus the state the views keep on it across rebinds (carousel pages,
 * toggle animation, loader, preload).
 */
open class ZV2ResCardData3 : BaseSnippetData(), ZResCardBaseData, RescardsSnippetData, HorizontalSubtitlesProvider, RatingSizeProvider,
    UniversalRvData, ProgressLoaderHolder, Serializable {

    /**
     * Taken from the server card as is; it stays null when the server sends no id.
     */
    var id: String? = null
    override var isAd: Boolean = false
    override var isInActive: Boolean = false
    override var imageData: ImageData? = null
    override var title: TextData? = null
    override var imageTopTagText: TagData? = null
    override var subtitle: TextData? = null
    override var rightInfoTitle: TextData? = null
    override var subtitle2: TextData? = null
    override var infoTitle: TextData? = null
    override var rightBottomFeatureImage: ImageData? = null
    override var rating: RatingData? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var rightToggleButton: ToggleButtonData? = null
    override var clickAction: ActionItemData? = null
    override var verticalSubtitles: List<VerticalSubtitleListingData>? = null
    /**
     * setFromNetworkData never assigns this, so it keeps the default until other code changes it.
     */
    override var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE

    var secondaryClickAction: ActionItemData? = null
    var subtitle3: TextData? = null
    var subtitle4: TextData? = null
    var bottomSeparator: SnippetConfigSeparator? = null
    var topContainer: TopContainer? = null
    var highlightedLabel: TextData? = null
    var highlightedLabelItems: VerticalSubtitleListingData? = null
    override var horizontalSubtitles: List<TextData>? = null
    var circularIconData: IconData? = null
    var topRightButton: ButtonData? = null
    var bottomSubtitle1: TextData? = null
    var bottomSubtitle2: TextData? = null
    var bottomLeftTag: TagData? = null
    /** The tag at the image's bottom-right corner. */
    var imageBottomRightTag: TagData? = null
    var bottomLeftTooltip: ResCardBottomTooltip? = null
    var infoItems: List<UniversalRvData>? = null
    var headerData: HeaderData? = null
    var contentDescription: AccessibilityVoiceOverData? = null
    var toolTipDataContainer: ZTooltipDataContainer? = null
    /**
     * Kept whole. ZV2ResCardVideoData3 reads only the first item's media data, and only when that
     * media data is a NetworkVideoData.
     */
    var mediaCarousel: List<MediaSnippetType1Data>? = null

    /** Page of the media carousel shown, and the one a scroll is heading to. */
    var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    /** Last scroll state reported by the carousel pager. */
    var pagerScrollState: Int? = null
    /**
     * setFromNetworkData does not write this, so it survives a copy of new server data into the
     * same object.
     */
    var carouselData: ZCarouselGalleryRvData? = null
    var enableScrolling: Boolean? = null
    /** Toggle lottie state: 3 playing, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null
    /**
     * Starts as null, which is not the same as false. It becomes true or false only through
     * setShowProgressLoader.
     */
    var showProgressLoader: Boolean? = null

    /**
     * The ProgressLoaderHolder entry point; it only stores the flag, and the view reads it when it
     * binds.
     */
    override fun setShowProgressLoader(showProgressLoader: Boolean) {
        this.showProgressLoader = showProgressLoader
    }
    /**
     * Starts false, and setFromNetworkData never resets it. Reusing this object for a new card
     * keeps the old value.
     */
    var isPreloadProcessCompleted: Boolean = false
    var isTitleMultiLine: Boolean? = null

    /** Copies the server's card into this model; the view state fields are left as they are. */
    open fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        id = data.id
        // Comparing with == true turns a missing (null) flag into false. The non-null properties
        // are therefore true only when the server sends true.
        isAd = data.isAd == true
        isInActive = data.isInActive == true
        imageData = data.imageData
        title = data.title
        imageTopTagText = data.imageTopTagText
        subtitle = data.subtitle
        rightInfoTitle = data.rightInfoTitle
        subtitle2 = data.subtitle2
        infoTitle = data.infoTitle
        rightBottomFeatureImage = data.rightBottomFeatureImage
        rating = data.rating
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.rightToggleButton
        clickAction = data.clickAction
        verticalSubtitles = data.verticalSubtitles
        secondaryClickAction = data.secondaryClickAction
        subtitle3 = data.subtitle3
        subtitle4 = data.subtitle4
        bottomSeparator = data.bottomSeparator
        topContainer = data.topContainer
        highlightedLabel = data.highlightedLabel
        highlightedLabelItems = data.highlightedLabelItems
        horizontalSubtitles = data.horizontalSubtitles
        circularIconData = data.circularIconData
        topRightButton = data.topRightButton
        bottomSubtitle1 = data.bottomSubtitle1
        bottomSubtitle2 = data.bottomSubtitle2
        bottomLeftTag = data.bottomLeftTag
        bottomLeftTooltip = data.bottomLeftTooltip
        infoItems = data.infoItems
        headerData = data.headerData
        contentDescription = data.contentDescription
        toolTipDataContainer = data.toolTipDataContainer
        mediaCarousel = data.mediaCarousel
        // This is the one view-state field that setFromNetworkData overwrites. A server card
        // without current_selected_page sets it back to null, whatever page was shown before.
        currentSelectedPage = data.currentSelectedPage
        // visibleCards and border belong to BaseSnippetData on both sides, so they are copied
        // along with the card's own fields.
        visibleCards = data.visibleCards
        border = data.border
    }
}
