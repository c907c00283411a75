/*
 * Holds a rating row: header text, a right-side image, a star color, an integer rating and a UI
 * tracking event. Spacing, corner radii and border are exposed through the atomiclib interfaces.
 * modify copies newer values onto an existing instance, so an object already held by a list can be
 * updated without being replaced.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

import java.io.Serializable

/**
 * A plain class, so equality is by identity. Java serialization only succeeds if every stored
 * value, including extraData typed Any, is serializable at runtime.
 */
class FeedbackRatingSnippetData(var rightImage:ZImageData,
                                var headerTitle: ZTextData,
                                var starColor:Int,
                                var rating: Int,
                                val extraData: Any,
                                var trackingDataProvider: UiTrackingEvent,
                                override var spacingConfiguration: SpacingConfiguration? = null,
                                override var topRadius: Float? = null,
                                override var bottomRadius: Float? = null,
                                override var border: Border? = null
):Serializable,UniversalRvData,SpacingConfigurationHolder,HighlightDataHolder,BorderedData{
    /**
     * Copies eight fields from newData; extraData and border are not copied and keep this
     * instance's values. For example, if this has rating 2 and newData has rating 4, rating
     * becomes 4 but border stays the same.
     */
    fun modify(newData: FeedbackRatingSnippetData){
        this.headerTitle = newData.headerTitle
        this.rating = newData.rating
        this.starColor = newData.starColor
        this.rightImage = newData.rightImage
        this.spacingConfiguration = newData.spacingConfiguration
        this.topRadius = newData.topRadius
        this.bottomRadius = newData.bottomRadius
        // Later tracking calls on this instance use newData's event.
        this.trackingDataProvider = newData.trackingDataProvider
    }
}
