package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The participant a message is sent as, when the user can switch between participants: its client id and name. */
data class SendingMessageClientData(
    @Expose @SerializedName("clientId") val clientId: Int?,
    @Expose @SerializedName("ownerName") val ownerName: String?
) : Serializable
