/*
 * Holds the bindable state of a type-12 card, filled in a single pass by setFromNetworkData from
 * the parsed network model. Only title and subtitle are converted, to ZTextData; every other field
 * is assigned as is, so it shares the same objects and lists with the network model.
 * gradientColorData is the one field the copy never touches, so it keeps whatever value was set on
 * it, and a later setFromNetworkData leaves it unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.NudgeInfoData
import java.io.Serializable

/**
 * What [ResCardType12View] binds: a [V2RestaurantCardDataType12] copied by [setFromNetworkData],
 * with title and subtitle turned into text ready to bind, and the page's header gradient.
 */
class ZV2ResCardData12 : BaseSnippetData(), UniversalRvData, Serializable {

    /**
     * Filled from the network title with 44, while subtitleData below uses 22.
     */
    var titleData: ZTextData? = null
    var subtitleData: ZTextData? = null
    var subtitleButtonData: ButtonData? = null
    var ratingContainerData: RatingContainerData? = null
    var topContainerData: TopContainerData? = null
    var bottomContainerData: BottomContainerData? = null
    var bottomContainerItems: List<BottomContainerData>? = null
    var additionalInfoData: BottomContainerData? = null
    var bgMedia: BgMediaData? = null
    var infoContainerData: InfoContainerData? = null
    var nudgeInfoData: NudgeInfoData? = null
    var contentDescription: AccessibilityVoiceOverData? = null
    var layoutConfigData: LayoutConfigData? = null
    /**
     * Stays null unless set directly on this object.
     */
    var gradientColorData: GradientColorData? = null

    /**
     * Overwrites every field except gradientColorData. Any field missing from the new data becomes
     * null, so a rebind with sparser data clears values from an earlier bind.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType12) {
        titleData = ZTextData.create(44, data.title)
        subtitleData = ZTextData.create(22, data.subtitle)
        subtitleButtonData = data.subtitleButton
        ratingContainerData = data.ratingContainer
        topContainerData = data.topContainer
        bottomContainerData = data.bottomContainer
        bottomContainerItems = data.bottomContainerItems
        additionalInfoData = data.additionalInfo
        bgMedia = data.bgMedia
        infoContainerData = data.infoContainer
        nudgeInfoData = data.nudgeInfo
        contentDescription = data.contentDescription
        layoutConfigData = data.layoutConfig
        // The tracking fields and the border are held by the base snippet rather than by the
        // fields above, and are also taken from data.
        extractAndSaveBaseTrackingData(data)
        border = data.border
    }
}
