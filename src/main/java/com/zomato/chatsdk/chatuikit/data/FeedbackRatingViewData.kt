/*
 * Serializable rating option pairing a value and name with unselected and selected images,
 * optional questions, and a mutable selected flag.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class FeedbackRatingViewData(
    val id: Int?,
    val feedbackRatingId: String?,
    val rating: Int,
    val ratingName: String,

    val unSelectedData: ImageData,
    val selectedData: ImageData,
    val questions: List<QuestionsAndTagsData>?,
    var selected: Boolean = false
) : Serializable
