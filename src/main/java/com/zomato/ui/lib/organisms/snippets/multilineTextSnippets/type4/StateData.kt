package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** What the right container shows in one state (masked or unmasked): a title and a button. */
data class StateData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
) : Serializable
