package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A media input of a form: its attachment buttons, how many files it takes (and the text shown,
 * with the count filled in, once that is reached), and the video, audio and file limits. The
 * files picked so far are kept in [selectedMediaUris].
 */
data class ChatInputAttachmentData(
    @Expose @SerializedName("attachmentButtons") val attachmentButtons: List<ChatInputAttachmentButton>?,
    @Expose @SerializedName("maxUploadCount") val maxUploadCount: Int?,
    @Expose @SerializedName("maxUploadCountBreachedText") val maxUploadCountBreachedText: String?,
    @Expose @SerializedName("videoConfig") val videoConfig: VideoFlowAttachmentConfig?,
    @Expose @SerializedName("audioConfig") val audioConfig: AudioAttachmentConfig?,
    @Expose @SerializedName("fileConfig") val fileConfig: ChatInputFileConfig?
) : ChatInputFieldData, Serializable {
    val selectedMediaUris: ArrayList<String> = arrayListOf()

    /** Each picked file queued for upload, with its upload state and what the upload returned. */
    val selectedFiles: ArrayList<MediaFileUploadData> = arrayListOf()

    /** How many more files may be picked; never below zero, and zero without a limit. */
    fun getRemainingSelectableCount(maxUploadCount: Int?): Int =
        ((maxUploadCount ?: 0) - selectedMediaUris.size).coerceAtLeast(0)

    override fun isEmpty(): Boolean = selectedMediaUris.isEmpty()

    override fun isValid(): Boolean = !isEmpty()
}

/** One attachment button of a media input and the action it starts. */
data class ChatInputAttachmentButton(
    @Expose @SerializedName("button") val button: ButtonData?,
    @Expose @SerializedName("buttonAction") val buttonAction: ChatBaseAction?
) : Serializable

/** The largest file (bytes) a media input accepts. */
data class ChatInputFileConfig(
    @Expose @SerializedName("maxFileSizeBytes") val maxFileSizeBytes: Long?
) : Serializable
