package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Snippet data of a layout that holds a list of items of one snippet type (a carousel, grid or
 * list). The items are parsed as T, picked per snippet type through a TypeToken.
 */
class SnippetItemListResponse<T>(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("title_image") val titleImage: ImageData? = null,
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null,
    @Expose @SerializedName("items") var itemList: List<T>? = null,
    @Expose @SerializedName("item_separator") val itemSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: BottomButton? = null,
    @Expose @SerializedName("section_data") val sectionData: SectionData? = null
) : Serializable {

    /**
     * The button shown below the list; its alignment places it at the start, end or centre.
     */
    class BottomButton(
        @Expose @SerializedName("button_alignment") val buttonAlignment: ButtonAlignment? = null
    ) : ButtonData()

    /**
     * A leading section drawn beside the items: its own snippet, taking sectionWidthRatio of the
     * row's width.
     */
    class SectionData(
        @Expose @SerializedName("snippet") val snippetResponseData: SnippetResponseData? = null,
        @Expose @SerializedName("section_width_ratio") val sectionWidthRatio: Float? = null
    ) : Serializable
}
