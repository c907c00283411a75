/*
 * Carries one answer to a question: the question id, the chosen answer ids stored in tag under the
 * JSON key "answers", and any typed text.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Questionnaire(
    @Expose
    @SerializedName("questionId") val id: Int?,
    @Expose
    @SerializedName("answers") val tag: List<Int>?,
    @Expose
    @SerializedName("answerText") val answerText: String?
) : Serializable
