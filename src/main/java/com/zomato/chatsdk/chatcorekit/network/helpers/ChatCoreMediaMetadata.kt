/*
 * Gson-mapped description of a media file: size, paths, creation and modification times, location,
 * dimensions, duration, display name and source. Every field is nullable with a null default, so
 * keys absent from the JSON stay null. @Expose only matters when Gson is set to skip fields that
 * lack it.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatCoreMediaMetadata(
    @SerializedName("size") @Expose val size: Long? = null,
    @SerializedName("image_path") @Expose val imagePath: String? = null,
    @SerializedName("output_image_path") @Expose val outputImagePath: String? = null,
    @SerializedName("created_at") @Expose val createdAt: Long? = null,
    @SerializedName("modified_at") @Expose val modifiedAt: Long? = null,
    @SerializedName("latitude") @Expose val latitude: Double? = null,
    @SerializedName("longitude") @Expose val longitude: Double? = null,
    @SerializedName("height") @Expose val height: Int? = null,
    @SerializedName("width") @Expose val width: Int? = null,
    @SerializedName("display_name") @Expose val displayName: String? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("source") @Expose val source: String? = null
) : Serializable
