package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of a type-1 filter: a titled row that expands to a list of radio items. The view
 * keeps the expanded state here, and marks the data once its first bind has applied it.
 */
data class FilterDataType1(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("content")
    @Expose
    val content: FilterType1Content? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,

    var isRendered: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The radio items shown while the filter is expanded. */
    data class FilterType1Content(
        @SerializedName("items")
        @Expose
        val items: List<FilterType1RadioItemData>? = null,
    ) : Serializable
}
