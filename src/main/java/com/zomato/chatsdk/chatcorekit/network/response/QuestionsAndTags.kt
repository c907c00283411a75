/*
 * Describes one question read from JSON, with its options as RatingTags, whether it is mandatory,
 * its type, and a placeholder and character limit for typed input.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionsAndTags(
    @Expose
    @SerializedName("questionId") val questionID: Int?,
    @Expose
    @SerializedName("question") val question: String?,
    @Expose
    @SerializedName("answers") val options: List<RatingTags>?,
    @Expose
    @SerializedName("mandatory") val mandatory: Boolean?,
    @Expose
    @SerializedName("questionType") val questionType: String?,
    @Expose
    @SerializedName("placeHolder") val placeHolder: String?,
    @Expose
    @SerializedName("charLimit") val charLimit: Int?

) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with it null.
     */
    var textAnswer: String? = null

    /**
     * Values expected in questionType; "multiselect" is all lower case, unlike "singleSelect".
     */
    companion object {
        const val TEXT = "text"
        const val SINGLE_SELECT = "singleSelect"
        const val MULTI_SELECT = "multiselect"
    }


}
