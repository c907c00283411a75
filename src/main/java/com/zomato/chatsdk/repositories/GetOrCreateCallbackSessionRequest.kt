package com.zomato.chatsdk.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import java.io.Serializable

/**
 * Body of the get-or-create callback session call: the conversation the callback is for and the
 * actions the client supports.
 */
class GetOrCreateCallbackSessionRequest : Serializable {
    @Expose
    @SerializedName("conversationId")
    var conversationId: String? = null

    @Expose
    @SerializedName("supportedActions")
    var supportedActions: SupportedActionTypes? = null
}
