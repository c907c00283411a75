/*
 * Holds the bindable state of a type-13 card, filled by setFromNetworkData from the parsed network
 * model. Most fields are assigned one to one, including bottomContainerWidth, which the list has
 * already measured on the network model. The one conversion step writes a bindable image, title
 * and subtitle into each bottom item. Because bottomItems is the same list as in the network
 * model, that step changes the network model's items too.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BgMediaData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import java.io.Serializable

/**
 * What [V2ResCardType13View] binds: a [V2RestaurantCardDataType13] copied by [setFromNetworkData],
 * with the image and texts of each bottom item made ready to bind.
 */
class ZV2ResCardData13 : BaseSnippetData(), UniversalRvData, Serializable {

    var imageData: ImageData? = null
    var leftImageData: ImageData? = null
    var ratingContainerData: RatingContainerData? = null
    var rightBlock: BlockContainerData? = null
    var infoItems: List<ZInfoItemData>? = null
    var infoItemsConfigData: InfoItemsConfigData? = null
    var bottomItems: List<ImageTitleWithGradientData>? = null
    var bottomItemsConfigData: BottomItemsConfigData? = null
    /**
     * Width in px, as measured on the network model; it is not recomputed here.
     */
    var bottomContainerWidth: Int? = null
    var bgMedia: BgMediaData? = null
    var cornerRadius: Int? = null
    var contentDescription: AccessibilityVoiceOverData? = null

    /**
     * Every field is overwritten on each call, so fields missing from the new data become null.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType13) {
        imageData = data.imageData
        leftImageData = data.leftImageData
        ratingContainerData = data.ratingContainerData
        rightBlock = data.rightBlock
        infoItems = data.infoItems
        infoItemsConfigData = data.infoItemsConfigData
        bottomItems = data.bottomItems
        // Runs again on every call, so rebinding recomputes each item's z fields. A null or empty
        // list skips the loop. An item without an image gets a null zImageData, which replaces any
        // earlier one.
        bottomItems?.forEach { item ->
            item.zImageData = item.imageData?.let { ZImageData.create(it) }
            // Titles use 22 and subtitles use 12. For an item with a title but no subtitle,
            // zTitleData is built from the title and zSubtitle from null.
            item.zTitleData = ZTextData.create(22, item.titleData)
            item.zSubtitle = ZTextData.create(12, item.subtitleData)
        }
        bottomItemsConfigData = data.bottomItemsConfigData
        // Copied only if the width was set on data before this call. A width measured afterwards
        // is not seen here.
        bottomContainerWidth = data.bottomContainerWidth
        bgMedia = data.bgMedia
        cornerRadius = data.cornerRadius
        contentDescription = data.contentDescription
        extractAndSaveBaseTrackingData(data)
        border = data.border
    }
}
