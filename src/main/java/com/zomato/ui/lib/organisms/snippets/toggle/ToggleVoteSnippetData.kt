package com.zomato.ui.lib.organisms.snippets.toggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the vote toggle shown inside the v2 image-text snippet type 32: a tap on its right
 * button is reported with this data.
 */
data class ToggleVoteSnippetData(
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
