package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Reply to one photo upload; the stored photos carry the file hash sent with the feedback. */
class FeedbackImageResponse {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("data")
    @Expose
    val imageData: ImageData? = null

    class ImageData {
        @SerializedName("photos")
        @Expose
        val photos: List<Photo>? = null
    }

    class Photo {
        @SerializedName("file_hash")
        @Expose
        val fileHash: String? = null
    }
}
