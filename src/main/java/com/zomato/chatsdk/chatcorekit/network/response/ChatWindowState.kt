/*
 * Carries the per-session switches of the chat window, which Gson reads from the session's
 * chat_window_state. Each flag is a nullable Boolean, so a reader meets three cases: true, false,
 * and null when the key was not sent. The nested OverridenConfigs repeats most of the attachment
 * flags and adds disableDocUpload, which has no top-level counterpart.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the chat window allows in the current session: bot typing, the send button and each kind
 * of attachment. overridenConfigs, when sent, takes priority over the SDK's attachment configs.
 */
data class ChatWindowState(
    @Expose
    @SerializedName("enableBotTyping") val enableBotTyping: Boolean? = null,
    @Expose
    @SerializedName("disableSendButton") val disableSendButton: Boolean? = null,
    @Expose
    @SerializedName("disableAudioMessage") val disableAudioMessage: Boolean? = null,
    @Expose
    @SerializedName("disableCameraUpload") val disableCameraUpload: Boolean? = null,
    @Expose
    @SerializedName("disableLibraryUpload") val disableLibraryUpload: Boolean? = null,
    @Expose
    @SerializedName("disableLocationMessage") val disableLocationMessage: Boolean? = null,
    @Expose
    @SerializedName("disableContactMessage") val disableContactMessage: Boolean? = null,
    @Expose
    @SerializedName("overridenConfigs") val overridenConfigs: OverridenConfigs? = null
) : Serializable {

    /**
     * Its keys match the top-level attachment flags by name. A null inside it is a separate case
     * from false, so a reader can tell an override that was not sent from one that enables the
     * feature.
     */
    data class OverridenConfigs(
        @Expose
        @SerializedName("disableAudioMessage") val disableAudioMessage: Boolean? = null,
        @Expose
        @SerializedName("disableCameraUpload") val disableCameraUpload: Boolean? = null,
        @Expose
        @SerializedName("disableLibraryUpload") val disableLibraryUpload: Boolean? = null,
        @Expose
        @SerializedName("disableDocUpload") val disableDocUpload: Boolean? = null,
        @Expose
        @SerializedName("disableLocationMessage") val disableLocationMessage: Boolean? = null,
        @Expose
        @SerializedName("disableContactMessage") val disableContactMessage: Boolean? = null
    ) : Serializable
}
