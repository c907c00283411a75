/*
 * Gson-parsed voice-to-text settings: an enabled flag and a TextData suggestion, both null when
 * their keys are absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class VoiceToTextAttachmentConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("suggestion_text") val suggestionText: TextData?
) : Serializable
