package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One row of the type-4 multiline text snippet: a title with, on the right, either a container a
 * tap switches between its masked and unmasked state or a plain button.
 */
data class MultilineTextSnippetType4ItemData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainerData: RightContainerData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : Serializable
