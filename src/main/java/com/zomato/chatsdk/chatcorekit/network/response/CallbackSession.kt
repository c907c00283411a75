/*
 * Gson maps the server's snake_case keys onto these data classes through SerializedName. Every
 * field is nullable, so any missing key reads as null. Every parameter of the outer class has a
 * default, so Kotlin also gives it a no-argument constructor. Gson can therefore build it with
 * those defaults before filling in the keys that are present. The nested classes have no defaults.
 * All of them implement Serializable, so the whole session can be serialized as one object.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * State of a callback request, sent over MQTT and by the callback API: its status, the agent
 * when one is assigned, the waiting timer and the banners, buttons and popups of the screen.
 */
data class CallbackSession(
    @SerializedName("callback_status") @Expose val callbackStatus: String? = null,
    @SerializedName("header_data") @Expose val headerData: ChatHeaderData? = null,
    @SerializedName("top_banner") @Expose val topBanner: TopBanner? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("timer_data") @Expose val timerData: TimerData? = null,
    @SerializedName("callback_status_text") @Expose val callbackStatusText: TextData? = null,
    @SerializedName("callback_status_end_text") @Expose val callbackStatusEndText: TextData? = null,
    @SerializedName("agent_details") @Expose val agentDetailsData: AgentDetails? = null,
    @SerializedName("callback_resolved_cta") @Expose val callbackResolvedCta: CallbackResolvedCta? = null,
    @SerializedName("footer_button") @Expose val footerButton: ActionButton? = null,
    @SerializedName("cancel_popup") @Expose val cancelPopup: AlertData? = null,
    @SerializedName("callback_resolved_popup") @Expose val callbackResolvedPopup: AlertData? = null
) : Serializable {

    /**
     * Banner at the top of the callback screen: an id, a title, an image or icon, and a background
     * colour. When a key is absent, that part reads as null.
     */
    data class TopBanner(
        @SerializedName("id") @Expose val id: String?,
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("image") @Expose val image: ImageData?,
        @SerializedName("icon") @Expose val icon: IconData?,
        @SerializedName("bg_color") @Expose val backgroundColor: ColorData?
    ) : Serializable

    /** Circular countdown; times are in seconds. */
    data class TimerData(
        @SerializedName("middle_header_text") @Expose val middleHeaderText: TextData?,
        @SerializedName("middle_time_text") @Expose val middleTimeText: TextData?,
        @SerializedName("total_time") @Expose val totalTime: Int?,
        @SerializedName("remaining_time") @Expose val remainingTime: Int?,
        @SerializedName("transition_time") @Expose val transitionTime: Int?,
        @SerializedName("track_color") @Expose val trackColor: ColorData?,
        @SerializedName("indicator_color") @Expose val indicatorColor: ColorData?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?,
        @SerializedName("end_track_color") @Expose val endTrackColor: ColorData?,
        @SerializedName("end_bg_color") @Expose val endBgColor: ColorData?
    ) : Serializable

    /**
     * The assigned agent's card: picture, name and a subtitle, with an animation given only as a
     * URL string. It has one action button on each side and a message count badge. Each button is
     * an ActionButton, so it carries its own chat action.
     */
    data class AgentDetails(
        @SerializedName("agent_image") @Expose val agentImage: ImageData?,
        @SerializedName("agent_name") @Expose val agentName: TextData?,
        @SerializedName("subtitle") @Expose val subtitle: TextData?,
        @SerializedName("subtitle_lottie_url") @Expose val subtitleLottieUrl: String?,
        @SerializedName("left_action_button") @Expose val leftActionButton: ActionButton?,
        @SerializedName("right_action_button") @Expose val rightActionButton: ActionButton?,
        @SerializedName("message_count") @Expose val messageCount: MessageCount?
    ) : Serializable

    /**
     * Badge for the agent's message count. count is a String, so the text the server sends is kept
     * as it is and not parsed as a number. Its own text colour and background colour are sent with
     * it.
     */
    data class MessageCount(
        @SerializedName("count") @Expose val count: String?,
        @SerializedName("color") @Expose val color: ColorData?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?
    ) : Serializable
}
