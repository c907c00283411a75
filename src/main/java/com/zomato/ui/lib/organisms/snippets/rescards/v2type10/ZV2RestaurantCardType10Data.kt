/*
 * Builds the model that the type-10 restaurant card view binds, in three steps. First,
 * fromNetworkData creates a fresh instance and copies each parsed server field onto it. Next, the
 * list attaches the nested snippets through setSnippets, and the card reads them back through
 * snippets. The fixed getters answer the shared restaurant-card interface with false or null for
 * parts this card never receives, so shared binding code shows nothing for them. Every other field
 * stays mutable so that view code can write to the same instance after binding.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/**
 * What [ZV2RestaurantCardType10] binds: the fields of a [V2RestaurantCardType10Data], the nested
 * snippets the list built for it, and the toggle lottie state kept across rebinds.
 */
class ZV2RestaurantCardType10Data : BaseSnippetData(), RescardsSnippetData, UniversalRvData, Serializable, ZResCardBaseData {

    var id: String? = null
    override var imageData: ImageData? = null
    var leftImage: ImageData? = null
    var topContainer: TagData? = null
    var topRightIcon: IconData? = null
    override var rightToggleButton: ToggleButtonData? = null
    var labelsArray: List<TextData>? = null
    override var verticalSubtitles: List<VerticalSubtitleListingData>? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    /**
     * fromNetworkData does not fill this, so it stays at the default rating dimension type unless
     * a caller sets it.
     */
    var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE
    var subtitleTagData: TagData? = null
    var headerSeparator: SnippetConfigSeparator? = null
    var headerContainerData: V2RestaurantCardType10Data.HeaderContainerData? = null
    var bottomContainer: V2RestaurantCardType10Data.BottomContainerData? = null
    var bottomButton: ButtonData? = null
    override var bgColor: ColorData? = null
    var cornerRadius: Int? = null
    /**
     * This is non-null here although the server model's value is nullable; fromNetworkData turns a
     * missing value into false.
     */
    override var isInActive: Boolean = false
    var contentDescription: AccessibilityVoiceOverData? = null

    /** The actions a tap on the card hands on (CardActionListener.onRestaurantClick). */
    override var clickAction: ActionItemData? = null
    var secondaryClickAction: ActionItemData? = null

    /** The restaurant card's parts that this card doesn't send; they are absent. */
    override val isAd: Boolean get() = false
    /**
     * These return a new null on every read and have no backing field, so nothing assigned
     * elsewhere can show through them.
     */
    override val title: TextData? get() = null
    override val imageTopTagText: TagData? get() = null
    override val subtitle: TextData? get() = null
    override val rightInfoTitle: TextData? get() = null
    override val subtitle2: TextData? get() = null
    override val infoTitle: TextData? get() = null
    override val rightBottomFeatureImage: ImageData? get() = null
    override val rating: RatingData? get() = null

    /** Snippets shown in the card's own list, under the labels. */
    val snippets: List<UniversalRvData>?
        get() = nestedSnippets

    /**
     * This is private, so the nested list can only be replaced whole through setSnippets; snippets
     * hands out this same reference.
     */
    private var nestedSnippets: List<UniversalRvData>? = null

    /** Toggle lottie state: 3 playing, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null

    /**
     * The list is stored as given; passing null clears the nested snippets, so snippets then
     * returns null.
     */
    fun setSnippets(list: List<UniversalRvData>?) {
        nestedSnippets = list
    }

    companion object {
        /** Copies the server's card into a new render model. */
        @JvmStatic
        fun fromNetworkData(data: V2RestaurantCardType10Data): ZV2RestaurantCardType10Data =
            ZV2RestaurantCardType10Data().apply {
                // Each assignment shares the server object's reference, so both models point at
                // the same nested data objects.
                id = data.id
                imageData = data.imageData
                leftImage = data.leftImage
                topContainer = data.topContainer
                topRightIcon = data.topRightIcon
                rightToggleButton = data.rightToggleButton
                labelsArray = data.labelsArray
                verticalSubtitles = data.verticalSubtitles
                ratingSnippetItemData = data.ratingSnippetItemData
                subtitleTagData = data.subtitleTagData
                headerSeparator = data.headerSeparator
                headerContainerData = data.headerContainerData
                bottomContainer = data.bottomContainer
                bottomButton = data.bottomButton
                bgColor = data.bgColor
                cornerRadius = data.cornerRadius
                // A missing is_inactive counts as active: a null compared with true gives false.
                isInActive = data.isInActive == true
                contentDescription = data.contentDescription
                extractAndSaveBaseTrackingData(data)
                // border is a base-snippet property on both models, so it is copied across
                // alongside the card's own fields.
                border = data.border
            }
    }
}
