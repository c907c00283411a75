/*
 * Holds three optional flags that Gson reads from JSON, each left null when its key is absent
 * because none has a default.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageInfoConfig(
    @SerializedName("enabled")
    @Expose val isEnabled: Boolean?,
    @SerializedName("should_hide_failed_info_icon")
    @Expose val shouldHideLeftIcon: Boolean?,
    @SerializedName("enable_message_actions")
    @Expose val shouldEnableMessageActions: Boolean?
) : Serializable
