package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The form of a form bottom sheet or the new-ticket screen: its forms, the popups shown while it is submitted, and
 * the new-ticket screen's header, top banner and footer buttons.
 */
data class NewTicketForm(
    @Expose
    @SerializedName("forms")
    val forms: List<TicketFormData>?,
    @Expose
    @SerializedName("submit_popup_config")
    val submitPopupConfig: SubmitPopupConfig?,
    @Expose
    @SerializedName("header_data")
    val headerData: ChatHeaderData? = null,
    @Expose
    @SerializedName("top_expandable_banner")
    val topExpandableBanner: ChatSessionPubSubChannel.TopExpandableBanner? = null,
    @Expose
    @SerializedName("footer")
    val footer: Footer? = null
) : Serializable {

    /** The two buttons under the form; their type and size are filled in by the screen when the server leaves them out. */
    data class Footer(
        @Expose
        @SerializedName("left_button")
        val leftButton: ButtonData?,
        @Expose
        @SerializedName("right_button")
        val rightButton: ButtonData?
    ) : Serializable
}
