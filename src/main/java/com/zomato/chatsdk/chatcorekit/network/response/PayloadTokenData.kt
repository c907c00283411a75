/*
 * Holds an identity token response as parsed by Gson: the JSON key payloadToken fills payloadData,
 * and the clientID, userID and tenantID keys fill the identifiers, with the class implementing
 * java.io.Serializable.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, which gives Kotlin a no-argument constructor, so any key absent
 * from the JSON stays null.
 */
data class PayloadTokenData(

    @Expose
    @SerializedName("payloadToken")
    val payloadData: PayloadData? = null,

    @Expose
    @SerializedName("clientID")
    val clientId: Int? = null,

    @Expose
    @SerializedName("userID")
    val userId: String? = null,

    @Expose
    @SerializedName("tenantID")
    val tenantId: String? = null
) : Serializable
