package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the reply box looks after a custom reply box action: whether it is shown, whether the bot
 * typing indicator runs, and which attachment sources it offers (each replaces the global config).
 */
data class CustomReplyBoxContent(
    @Expose @SerializedName("componentId") val componentId: String?,
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("enableBotTyping") val enableBotTyping: Boolean?,
    @Expose @SerializedName("cameraConfig") val cameraConfig: AttachmentIconConfig?,
    @Expose @SerializedName("libraryConfig") val libraryConfig: AttachmentIconConfig?,
    @Expose @SerializedName("audioConfig") val audioConfig: AudioAttachmentConfig?,
    @Expose @SerializedName("pdfConfig") val pdfAttachmentConfig: PdfAttachmentConfig?,
    @Expose @SerializedName("locationConfig") val locationConfig: LocationAttachmentConfig?
) : Serializable
