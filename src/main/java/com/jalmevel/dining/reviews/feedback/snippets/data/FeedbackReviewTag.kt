/*
 * Describes one selectable review tag with paired active and inactive colours for background, text
 * and border, a title, an optional image, a selection flag, the source tag item and its tracking
 * event.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.jalmevel.dining.reviews.feedback.data.FeedbackPOReviewTagItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

import java.io.Serializable

/**
 * A plain class, so instances compare by reference; isSelected is mutable, and Java serialization
 * succeeds only if every non-null field value is itself serializable at runtime.
 */
class FeedbackReviewTag(
    var activeBgColor: ZColorData,
    var inActiveBgColor: ZColorData,
    var activeTextColor: ZColorData,
    var inActiveTextColor: ZColorData,
    var activeBorderColor: ZColorData,
    var inActiveBorderColor: ZColorData,
    var title: ZTextData,
    var isSelected: Boolean,
    var extraData: FeedbackPOReviewTagItem?,
    var trackingDataProvider: UiTrackingEvent,
    var image: ImageData? = null
    
) : Serializable
