package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-6 filter section: pills laid out in at most [sectionCount] flex lines.
 * [items] are the pills whose applied state the user changes; [snippets] are the rows the list
 * shows.
 */
data class FilterDataType6(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("items")
    @Expose
    val items: ArrayList<PillData>? = null,

    @SerializedName("snippets")
    @Expose
    val snippets: List<UniversalRvData>? = null,

    @SerializedName("section_count")
    @Expose
    val sectionCount: Int = Int.MAX_VALUE,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
