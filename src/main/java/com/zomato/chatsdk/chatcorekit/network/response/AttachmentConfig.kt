package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson config of the attachment options (the "attachment" block of [AppConfigs]); every field is
 * nullable, so ChatSdkConfigs keeps its current value for an absent key.
 */
data class AttachmentConfig(
    @Expose @SerializedName("imageFlow") val imageFlowAttachmentConfig: ImageFlowAttachmentConfig?,
    @Expose @SerializedName("videoFlow") val videoFlowAttachmentConfig: VideoFlowAttachmentConfig?,
    @Expose @SerializedName("audio") val audioConfig: AudioAttachmentConfig?,
    @Expose @SerializedName("pdf") val pdfAttachmentConfig: PdfAttachmentConfig?,
    @Expose @SerializedName("doc") val docAttachmentConfig: DocAttachmentConfig?,
    @Expose @SerializedName("camera") val cameraConfig: AttachmentIconConfig?,
    @Expose @SerializedName("library") val libraryConfig: AttachmentIconConfig?,
    @Expose @SerializedName("location") val locationConfig: LocationAttachmentConfig?,
    @Expose @SerializedName("contact") val contactConfig: AttachmentIconConfig?,
    @Expose @SerializedName("voiceToText") val voiceToText: VoiceToTextAttachmentConfig?,
    @Expose @SerializedName("imageVideoMaxSelectable") val imageVideoMaxSelectable: Int?,
    @Expose @SerializedName("fileUploadChunkSize") val fileUploadChunkSize: Int?
) : Serializable

/** Image picking and upload settings: auto download, the longest side (px) and the JPEG quality. */
data class ImageFlowAttachmentConfig(
    @Expose @SerializedName("autoDownloadEnabled") val autoDownloadEnabled: Boolean?,
    @Expose @SerializedName("maxDimen") val maxDimen: Int?,
    @Expose @SerializedName("compressionRatio") val compressionRatio: Int?
) : Serializable
