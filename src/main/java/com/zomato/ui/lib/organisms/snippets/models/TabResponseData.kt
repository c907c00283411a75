package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One tab of a [TabsResponseData]: its title, a button at the end of the switch, and its snippets. */
data class TabResponseData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = null,

    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null
) : Serializable
