package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the get-or-create session call: the payload token, the issue it is about and the actions the client supports. */
data class StartSessionRequest(
    @Expose @SerializedName("payloadToken") val payloadToken: String,
    @Expose @SerializedName("issueMetaData") val issueMetaData: IssueMetaData,
    @Expose @SerializedName("supportedActions") val supportedActions: SupportedActionTypes?
) : Serializable
