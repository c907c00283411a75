/*
 * Gson model of the overall rating card, with each field bound to its JSON key by SerializedName.
 * Because it extends FeedbackPostItem, FeedbackParamBuilder.createParamBody can copy its post id
 * and postback params into the submit body.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The overall rating card of the feedback page, with an optional checkbox below it. */
class FeedbackRatingItem : FeedbackPostItem() {
    @SerializedName("header_title") @Expose var headerTitle: TextData? = null
    @SerializedName("right_image") @Expose var rightImage: ImageData? = null
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null
    /**
     * This is the fallback for the submitted rating. FeedbackParamBuilder uses it when
     * params["rating"] is missing or not an integer. For example, "abc" fails toIntOrNull, so this
     * value is sent.
     */
    @SerializedName("original_rating") @Expose var originalRating: Int? = null
    @SerializedName("bottom_container") @Expose var bottomContainer: BottomContainer? = null

    /** The checkbox row under the rating card. */
    class BottomContainer : Serializable {
        @SerializedName("title") @Expose var title: TextData? = null
        @SerializedName("subtitle") @Expose var subTitle: TextData? = null
        @SerializedName("checkbox") @Expose var checkBoxData: CheckBoxData? = null
    }
}
