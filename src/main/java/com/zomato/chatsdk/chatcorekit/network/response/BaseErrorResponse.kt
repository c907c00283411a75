package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a backend error: the error itself and, when the backend sends one, the current session.
 */
data class BaseErrorResponse(
    @Expose
    @SerializedName("error")
    val errorObject: ChatServerErrorResponse? = null,

    @Expose
    @SerializedName("data")
    val data: ErrorSessionData? = null
) : Serializable {

    data class ErrorSessionData(
        @Expose
        @SerializedName("session")
        val session: ChatSessionPubSubChannel? = null
    ) : Serializable
}
