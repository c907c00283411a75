package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Content of a data message: only the ids that resume a journey. */
data class DataMessageResponse(
    @SerializedName("builderData") @Expose val builderData: BuilderData?
) : Serializable
