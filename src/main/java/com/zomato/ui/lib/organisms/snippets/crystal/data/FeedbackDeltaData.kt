/*
 * Records a feedback change as the earlier integer rating plus a checkbox state held as a string,
 * both optional, mutable and Gson-mapped.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeedbackDeltaData(
    @Expose
    @SerializedName("previous_rating")
    var previousRating: Int? = null,
    @Expose
    @SerializedName("is_checkbox_checked")
    var isCheckboxChecked: String? = null,
) : Serializable
