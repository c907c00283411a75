/*
 * Carries one optional validation message read from the JSON key "message", as a Serializable
 * value.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackValidation(@SerializedName("message") @Expose val message: String? = null) :
    Serializable
