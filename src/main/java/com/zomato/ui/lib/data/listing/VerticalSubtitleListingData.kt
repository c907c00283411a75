/*
 * Carries two optional lists, subtitle texts and tags, that Gson reads from JSON under snake_case
 * keys.
 */
package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class VerticalSubtitleListingData(
            @Expose
            @SerializedName("horizontal_subtitles")
            val horizontalSubtitles: List<TextData>? = null,
            @Expose
            @SerializedName("horizontal_tags")
            val horizontalTags: List<TagData>? = null): Serializable
