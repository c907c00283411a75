/*
 * Holds settings for a message input snippet: a character limit, preview icon configs, placeholder
 * and bottom text, and line bounds.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with no default, so a missing key yields null; the JSON key charLimit
 * maps to sendMessageCharLimit, unlike the other fields, whose names match their keys.
 */
data class MessageInputSnippetConfig(
    @SerializedName("charLimit") @Expose val sendMessageCharLimit: Int?,
    @SerializedName("previewIconConfigs") @Expose val previewIconConfigs: List<PreviewIconConfig>?,
    @SerializedName("placeholderText") @Expose val placeholderText: TextData?,
    @SerializedName("shouldShowCharCount") @Expose val shouldShowCharCount: Boolean?,
    @SerializedName("maxInputLines") @Expose val maxInputLines: Int?,
    @SerializedName("minInputLines") @Expose val minInputLines: Int?,
    @SerializedName("bottomText") @Expose val bottomText: TextData?
) : Serializable
