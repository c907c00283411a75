/*
 * Holds an optional title for an empty review section, read from the JSON key "title" and
 * Serializable.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ReviewSectionEmptyData(@SerializedName("title") @Expose val title: TextData? = null): Serializable
