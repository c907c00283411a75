/*
 * Holds what the type-11 restaurant card views bind, in two kinds of field: the server's copied
 * fields and the state the views store between binds. setFromNetworkData copies a parsed server
 * card onto the instance; subclasses for the video and carousel variants reuse it, and the video
 * one calls it first and then derives its video. Overridden getters map type-11 fields onto the
 * shared restaurant-card interface, so generic card code reads them under the common names. The
 * pager and animation state is left alone on a repeat copy, apart from the selected page.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/**
 * What the type-11 restaurant card views bind: the fields of a [V2RestaurantCardDataType11], copied
 * by [setFromNetworkData], plus the state the views keep on it (border animation, carousel pages,
 * toggle animation).
 */
open class ZV2ResCardData11 : BaseSnippetData(), ZResCardBaseData, RescardsSnippetData, UniversalRvData, Serializable {

    var id: String? = null
    var titleData: TextData? = null
    var subtitleData: TextData? = null
    var subtitle2Data: TextData? = null
    var subtitle3Data: TextData? = null
    var topLeftTag: TagData? = null
    var topLeftImageData: ImageData? = null
    var expandableContainerData: ExpandableContainerData? = null
    var secondaryClickAction: ActionItemData? = null
    var mediaCarousel: List<MediaSnippetType1Data>? = null

    /**
     * Getters such as title and subtitle read the type-11 fields, so setting titleData or
     * topLeftTag also changes what interface callers see; the rest are fixed false or null.
     */
    override val isAd: Boolean get() = false
    override var imageData: ImageData? = null
    override val title: TextData? get() = titleData
    override val imageTopTagText: TagData? get() = topLeftTag
    override val subtitle: TextData? get() = subtitleData
    override val rightInfoTitle: TextData? get() = null
    override val subtitle2: TextData? get() = subtitle2Data
    override val infoTitle: TextData? get() = null
    override val rightBottomFeatureImage: ImageData? get() = null
    override val rating: RatingData? get() = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var isInActive: Boolean = false
    override var rightToggleButton: ToggleButtonData? = null
    override var clickAction: ActionItemData? = null
    override var verticalSubtitles: List<VerticalSubtitleListingData>? = null

    /** Border sweep state: whether it still has to run, and the height it reached. */
    var shouldAnimateBorder: Boolean? = null
    var borderAnimYFactor: Int? = null
    /** Toggle lottie state: 3 playing, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null

    /**
     * The pager fields are never touched by setFromNetworkData, except this one, which is reset to
     * the server value on every copy.
     */
    var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    var pagerScrollState: Int? = null
    var carouselData: ZCarouselGalleryRvData? = null
    var enableScrolling: Boolean? = null
    /**
     * This one is nullable and starts false, while the completed flag below is non-null;
     * setFromNetworkData sets neither of them.
     */
    var isPreloadProgressReady: Boolean? = false
    var isPreloadProcessCompleted: Boolean = false

    /** Copies the server's card into this model; the view state fields are left as they are. */
    open fun setFromNetworkData(data: V2RestaurantCardDataType11) {
        // References are shared with the server model, not copied, so changes to nested objects
        // show in both models.
        id = data.id
        imageData = data.imageData
        topLeftImageData = data.topLeftImageData
        mediaCarousel = data.mediaCarousel
        titleData = data.titleData
        subtitleData = data.subtitleData
        subtitle2Data = data.subtitle2Data
        subtitle3Data = data.subtitle3Data
        topLeftTag = data.topLeftTag
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.rightToggleButton
        expandableContainerData = data.expandableContainerData
        verticalSubtitles = data.verticalSubtitles
        clickAction = data.clickAction
        secondaryClickAction = data.secondaryClickAction
        // A null is_inactive becomes false, so the card counts as active unless the server sends
        // true.
        isInActive = data.isInActive == true
        currentSelectedPage = data.currentSelectedPage
        // visibleCards and border come from the base snippet data of both models and are copied
        // with the card's fields.
        visibleCards = data.visibleCards
        border = data.border
    }
}
