/*
 * One question with its tag options and text-input limits; textAnswer is its only var, so the
 * typed answer is kept on this object.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class QuestionsAndTagsData(
    val questionID: Int,
    val question: TextData,
    val options: List<RatingTagsData>,
    val mandatory: Boolean,
    val questionType: CSATQuestionType,
    val placeHolder: String?,
    val charLimit: Int?,
    var textAnswer: String?
) : Serializable
