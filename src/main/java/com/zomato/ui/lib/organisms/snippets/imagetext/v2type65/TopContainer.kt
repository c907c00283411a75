package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/** The row above a dish card's name: a title, its ratings and a button. */
data class TopContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
) : Serializable
