package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the question page call: the options of the item selection question.
 */
class FetchPageResponse(
    @SerializedName("options") @Expose val options: List<ZiaOptionData>? = null,
) : Serializable
