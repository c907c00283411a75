/*
 * Holds the display model for an image-text snippet and builds it from its parsed network
 * counterpart. fromNetworkData wraps the image and text fields in ZImageData or ZTextData, each
 * with a fixed integer code and sometimes a color. It passes the remaining fields through
 * unchanged. After construction it assigns the body properties and the grid, layout and tracking
 * state. The class serves many list, grid, rating, toggle and restaurant-card interfaces through
 * the overridden properties below.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.BottomTagContainer
import com.zomato.ui.lib.organisms.snippets.rescards.AnimationStateProvider
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCardActions
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Seven parameters have no default: verticalSubtitles, rightToggleButton, bottomLeftImage,
 * bottomRightTag, ratingData, topLeftImages and infoContainer. Every direct constructor call must
 * pass them, even as null. subTitleLineCount, maxContainerHeight and height default to
 * Int.MIN_VALUE rather than zero, so code reading them can tell an unsupplied value from a real
 * one. titleLineCount defaults to 0.
 */
data class ZV2ImageTextSnippetDataType16(

    // Native Fields
    val imageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val multiTagData: MultiTagData? = null,
    val bottomContainer: ZV2ImageTextSnippetType16BottomContainerData? = null,
    val topContainer: ZV2ImageTextSnippetType16BottomContainerData? = null,
    val stepper: StepperData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val subtitle5ImageData: ZImageData? = null,
    val actionItemData: ActionItemData? = null,
    val subtitleImageData: ZImageData? = null,
    val cornerRadius: Int? = null,
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    override val rightToggleButton: ToggleButtonData?,
    val bottomLeftImage: ImageData?,
    val bottomRightTag: TagData?,
    val ratingData: List<RatingSnippetItemData>?,
    val topLeftImages: List<ImageData>?,
    val infoContainer: TopContainer?,
    val subTitleLineCount: Int = Int.MIN_VALUE,
    override var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_RATING_SIZE,
    val maxContainerHeight: Int = Int.MIN_VALUE,
    val titleLineCount: Int = 0,
    val topInfoContainer: TopContainer? = null,
    val overlayContainer: V2ImageTextSnippetType16OverlayContainerData? = null,
    val bottomTagContainer: BottomTagContainer? = null,

    // Helper Fields
    override var height: Int = Int.MIN_VALUE,
    var noOfItemsPerScreen: Float? = null,
    override var restaurantPayload: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null

) : BaseSnippetData(),
    Serializable,
    UniversalRvData,
    RvDataHelper,
    HeightProvider,
    ToggleButtonProvider,
    ItemSpanProvider,
    RescardsSnippetData,
    RatingSizeProvider,
    AnimationStateProvider,
    RestaurantCard,
    RestaurantCardActions,
    GridItem {
    // The properties declared in the class body are outside the primary constructor. Kotlin's
    // generated equals, hashCode, toString and copy therefore ignore them, and a copy() starts
    // them again at null or 0. topTitleTextHeight is never assigned by fromNetworkData, so it
    // stays null until other code sets it.
    var topTitleTextHeight: Int? = null
    var topTextContainer: TopContainer? = null
    var prefixImageData: ImageData? = null
    var bottomLeftTagData: TagData? = null
    override var isGridItem: Boolean? = null
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
    // Starts at 0 for every new instance, including one made by copy(), whatever state the
    // original had reached.
    override var currentAnimationState: Int = 0

    // The super<ItemSpanProvider> qualifier selects that interface's default body for this
    // position.
    override fun getItemSpan(position: Int) = super<ItemSpanProvider>.getItemSpan(position)
    // The key is ignored. Every call returns the same rightToggleButton, or null when none was
    // supplied.
    override fun getToggleButton(key: String?) = rightToggleButton

    // Always true for this snippet type, with no dependence on its data.
    fun shouldAddScaleAnimation(): Boolean {
        return true
    }

    // Always false for this snippet type, with no dependence on its data.
    fun shouldOverrideStateListProtocol(): Boolean {
        return false
    }

    companion object {

        /**
         * Converts one network object into a ready model. Callers should use this factory rather
         * than the constructor, because the constructor leaves the body properties and tracking
         * data unset. The main image becomes null when the network image is null, and it gets a
         * white placeholder color. Each text field goes through ZTextData.create with its own
         * integer code; subtitle4 and subtitle5 are forced to a white color, and subtitleData to
         * grey. subtitleImageData and subtitle5ImageData are not separate network fields; they
         * come from the prefixImage of the matching network subtitle text. subTitleLineCount is
         * filled from the network field subTitleExtraLineCount. bottomContainer and topContainer
         * are both built by the same converter.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType16): ZV2ImageTextSnippetDataType16 {
            val z16RvData =  ZV2ImageTextSnippetDataType16(
                imageData = networkData.imageData?.let { ZImageData.create(it, placeholderColor = R.color.sushi_white) },
                titleData = ZTextData.create(24, networkData.titleData),
                subtitleData = ZTextData.create(
                    22,
                    networkData.subtitleData,
                    colorRes = R.color.sushi_grey_700
                ),
                multiTagData = networkData.multiTagData,
                bottomContainer = ZV2ImageTextSnippetType16BottomContainerData.fromNetworkData(
                    networkData.bottomContainer
                ),
                topContainer = ZV2ImageTextSnippetType16BottomContainerData.fromNetworkData(
                    networkData.topContainer
                ),
                stepper = networkData.stepper,
                subtitle2 = ZTextData.create(43, networkData.subtitle2),
                subtitle3 = ZTextData.create(1, networkData.subtitle3),
                subtitle4 = ZTextData.create(
                    45,
                    networkData.subtitle4,
                    colorRes = R.color.sushi_color_white
                ),
                subtitle5 = ZTextData.create(
                    22,
                    networkData.subtitle5,
                    colorRes = R.color.sushi_color_white
                ),
                subtitle5ImageData = networkData.subtitle5?.prefixImage?.let { ZImageData.createFromImageData(it) },
                actionItemData = networkData.actionItemData,
                subtitleImageData = networkData.subtitleData?.prefixImage?.let { ZImageData.createFromImageData(it) },
                cornerRadius = networkData.cornerRadius,
                subTitleLineCount = networkData.subTitleExtraLineCount,
                verticalSubtitles = networkData.verticalSubtitles,
                rightToggleButton = networkData.rightToggleButton,
                bottomRightTag = networkData.bottomRightTag,
                ratingData = networkData.ratingData,
                topLeftImages = networkData.topLeftImages,
                infoContainer = networkData.infoContainer,
                maxContainerHeight = networkData.maxContainerHeight,
                bottomLeftImage = networkData.bottomLeftImage,
                titleLineCount = networkData.titleLineCount,
                topInfoContainer = networkData.topInfoContainer,
                overlayContainer = networkData.overlayContainer,
                height = networkData.height,
                noOfItemsPerScreen = networkData.noOfItemsPerScreen,
                restaurantPayload = networkData.restaurantPayload,
                bottomTagContainer = networkData.bottomTagContainer,
                spanLayoutConfig = networkData.spanLayoutConfig
            )
            // These values are assigned after construction because they are not constructor
            // parameters; visibleCards, for instance, is declared on a supertype.
            // extractAndSaveBaseTrackingData is called on the new object with networkData as its
            // source, which moves the network object's tracking data onto this model.
            z16RvData.apply {
                visibleCards = networkData.visibleCards
                topTextContainer = networkData.topTextContainer
                prefixImageData = networkData.prefixImageData
                bottomLeftTagData = networkData.bottomLeftTagData
                isGridItem = networkData.isGridItem
                isFirstRowItem = networkData.isFirstRowItem
                isLastRowItem = networkData.isLastRowItem
                gridItemPosition = networkData.gridItemPosition
                totalGridItems = networkData.totalGridItems
                sectionCount = networkData.sectionCount
                extractAndSaveBaseTrackingData(networkData)
            }
            // The object returned has its constructor fields, body properties and tracking data
            // all taken from networkData.
            return z16RvData
        }
    }

}
