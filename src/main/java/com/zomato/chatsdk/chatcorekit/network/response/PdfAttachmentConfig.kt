/*
 * Carries server settings for PDF attachments in chat: whether they are enabled, whether they
 * download automatically, a size limit, and the icon, bubble image and icon label to show.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Only iconName has a default, so building this in Kotlin needs the other five values; a null
 * isEnabled or autoDownloadEnabled is a separate state from false.
 */
data class PdfAttachmentConfig(
    @Expose
    @SerializedName("enabled")
    val isEnabled: Boolean?,

    @Expose
    @SerializedName("icon")
    val icon: IconData?,

    @Expose
    @SerializedName("bubbleImage")
    val bubbleImage: ImageData?,

    @Expose
    @SerializedName("autoDownloadEnabled")
    val autoDownloadEnabled: Boolean?,

    @Expose
    @SerializedName("maxFileSize")
    val maxFileSize: Int?,

    @Expose
    @SerializedName("iconName")
    val iconName: TextData? = null
) : Serializable
