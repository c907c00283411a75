/*
 * Holds the content of a file-upload pill action, read by Gson from JSON keys named in each
 * @SerializedName, mixing camelCase keys with the snake_case error_message. It implements
 * BasePillActionContent by overriding pillId, inputText, metadata and errorMessage, and adds
 * upload rules: method, media types, duration bounds and upload-count bounds. Only uploadCount is
 * a var, so it can change after parsing while every other property stays fixed.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FileUploadActionContent (
    @Expose
    @SerializedName("uploadMethod")
    val uploadMethod: String?,
    @Expose
    @SerializedName("mediaTypes")
    val mediaTypes: List<String>?,
    @Expose
    @SerializedName("maxDuration")
    val maxDuration: Long?,
    @Expose
    @SerializedName("minDuration")
    val minDuration: Long?,
    @Expose
    @SerializedName("note")
    val note: String?,
    @Expose
    @SerializedName("uploadCount")
    var uploadCount: Int?,
    @Expose
    @SerializedName("minUploadCount")
    val minUploadCount: Int?,
    @Expose
    @SerializedName("maxUploadCount")
    val maxUploadCount: Int?,
    @Expose
    @SerializedName("pillId")
    override val pillId: Int?,
    @Expose
    @SerializedName("inputText")
    override val inputText: String?,
    @Expose
    @SerializedName("metadata")
    override val metadata: HashMap<String, Any?>?,
    @Expose
    @SerializedName("error_message")
    override val errorMessage: String?
): BasePillActionContent {
    /**
     * Named uploadMethod values; uploadMethod is a plain String, so any other value still parses.
     */
    companion object {
        const val UPLOAD_METHOD_GALLERY = "gallery"
        const val UPLOAD_METHOD_FILE = "file"
    }
}
