package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What is known about a picked or recorded media file; sent as the metadata of a media message.
 * Times are epoch milliseconds, size is in bytes and duration in milliseconds.
 */
data class MediaMetaData(
    @Expose @SerializedName("display_name") var display_name: String? = null,
    @Expose @SerializedName("created_at") var created_at: Long? = null,
    @Expose @SerializedName("modified_at") var modified_at: Long? = null,
    @Expose @SerializedName("size") var size: Long? = null,
    @Expose @SerializedName("width") var width: Int? = null,
    @Expose @SerializedName("height") var height: Int? = null,
    @Expose @SerializedName("duration") var duration: Int? = null,
    @Expose @SerializedName("image_path") var image_path: String? = null,
    @Expose @SerializedName("output_image_path") var output_image_path: String? = null,
    @Expose @SerializedName("source") var source: String? = null,
    @Expose @SerializedName("mediaType") var mediaType: LocalMediaType? = null,
    /** Id of the picked file, the key its queued email attachment is sent under. */
    @Expose @SerializedName("mediaKey") var mediaKey: String? = null,
    /** Where a photo was taken, from its EXIF data. */
    @Expose @SerializedName("latitude") var latitude: Double? = null,
    @Expose @SerializedName("longitude") var longitude: Double? = null
) : Serializable {
    /** Whether the server has processed the file; copied from the attachment when it is resent. */
    var isProcessed: Boolean = false
}
