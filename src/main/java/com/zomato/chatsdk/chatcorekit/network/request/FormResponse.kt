/*
 * Pairs a form question id with its answer for a JSON request.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * response is typed Any, so Gson serializes it by its runtime type.
 */
data class FormResponse(
    @Expose @SerializedName("question_id") val questionId: String,
    @Expose @SerializedName("response") val response: Any
) : Serializable
