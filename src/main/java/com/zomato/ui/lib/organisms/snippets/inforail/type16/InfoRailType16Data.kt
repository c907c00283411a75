package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Gson model of the type-16 info rail: two filter chips (filters 0 and 1), each opening a radio
 * dropdown, above a list of snippets that changes with the chosen option. The chosen option's
 * text and the list shown are kept here so that a rebind shows them again.
 */
data class InfoRailType16Data(
    @SerializedName("filters")
    @Expose
    val filters: List<FilterObject>? = null,

    @SerializedName("filter_items_config")
    @Expose
    val filterItemsConfig: FilterItemsConfig? = null,

    @SerializedName("all_additional_snippets")
    @Expose
    var allAdditionalSnippets: Map<String, List<UniversalRvData>>? = null,

    /** The snippets behind the filter options, keyed by id once the list builder converts them. */
    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null,

    @SerializedName("initial_additional_snippets")
    @Expose
    var initialAdditionalSnippets: List<UniversalRvData>? = null,

    @SerializedName("snippet_bg_color")
    @Expose
    val snippetBgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    var leftFilterObjectText: String? = null,

    var rightFilterObjectText: String? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, Serializable
