package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The form of a form bottom sheet or the new-ticket screen: its forms, and the popups shown while it is submitted. */
data class NewTicketForm(
    @Expose
    @SerializedName("forms")
    val forms: List<TicketFormData>?,
    @Expose
    @SerializedName("submit_popup_config")
    val submitPopupConfig: SubmitPopupConfig?
) : Serializable
