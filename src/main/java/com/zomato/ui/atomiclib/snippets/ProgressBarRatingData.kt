/*
 * Carries a rating bar model read by Gson: display text, fill colour and a nullable Float
 * progress. It is Serializable, so it can be Java-serialized along with its fields.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ProgressBarRatingData(
    @Expose @SerializedName("display_text") val displayText: TextData? = null,
    @Expose @SerializedName("fill_color") val fillColor: ColorData? = null,
    @Expose @SerializedName("progress") var progress: Float? = null
) : Serializable
