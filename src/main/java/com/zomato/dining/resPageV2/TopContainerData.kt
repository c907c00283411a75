/*
 * Gson model for a top container: a background gradient, a media list, one snippet and a header
 * button.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every non-null field holds an object that is
 * itself Serializable.
 */
data class TopContainerData(
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("medias") @Expose val media: List<Media>? = null,
    @SerializedName("snippet") @Expose val snippet: SnippetResponseData? = null,
    @SerializedName("button") @Expose val headerButtonData: ButtonData? = null
) : Serializable
