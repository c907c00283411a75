/*
 * Gson-mapped, Serializable holder of the page, journey and journey-variable ids from a chat
 * response; each field is optional and defaults to null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BuilderData(
    @SerializedName("page_id")
    @Expose
    val pageId: String? = null,
    @SerializedName("journey_id")
    @Expose
    val journeyId: String? = null,
    @SerializedName("journey_variable_id")
    @Expose
    val journeyVariableId: String? = null
) : Serializable
