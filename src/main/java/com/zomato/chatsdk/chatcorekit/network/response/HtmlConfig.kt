package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of HTML messages: tags left out of the rendered text and the collapsed line count. */
data class HtmlConfig(
    @Expose @SerializedName("tagsToExclude") val tagsToExclude: List<String>?,
    @Expose @SerializedName("maxLines") val maxLines: Int?
) : Serializable
