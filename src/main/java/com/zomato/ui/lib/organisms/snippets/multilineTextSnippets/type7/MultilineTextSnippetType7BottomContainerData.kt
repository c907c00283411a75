package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The bottom row of the type-7 multiline text snippet: two buttons side by side. */
data class MultilineTextSnippetType7BottomContainerData(
    @Expose @SerializedName("button1") val button1Data: ButtonData? = null,
    @Expose @SerializedName("button2") val button2Data: ButtonData? = null,
) : Serializable
