package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the new-ticket form call: the form the new-ticket screen shows. */
data class NewTicketFormApiData(
    @Expose
    @SerializedName("form")
    val form: NewTicketForm?
) : Serializable
