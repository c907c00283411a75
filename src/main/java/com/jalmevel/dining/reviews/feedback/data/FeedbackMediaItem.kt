package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The add-photos row of the feedback page and the photos already posted. */
class FeedbackMediaItem : FeedbackPostItem() {
    @SerializedName("title") @Expose var title: TextData? = null
    @SerializedName("heading") @Expose var heading: String? = null
    @SerializedName("journey_config") @Expose var journeyConfig: JourneyConfig? = null
    @SerializedName("photos") @Expose var photos: List<PhotoItem>? = null
    @SerializedName("add_photos_button") @Expose var addPhotosBtnData: ButtonData? = null

    /** A posted photo; its id is sent back when the photo is removed. */
    class PhotoItem : Serializable {
        @SerializedName("id") @Expose var id: String? = null
        @SerializedName("url") @Expose var url: String = ""
    }
}
