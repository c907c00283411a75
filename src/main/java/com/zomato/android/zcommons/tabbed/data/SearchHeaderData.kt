/*
 * Describes a search page header read from JSON by Gson: result snippets, status bar and
 * background colours, a top banner and a banner, a collapsed navigation header, search bar
 * rounding and a page version string. Only the annotated fields are read from JSON. snippetList
 * has no annotation, so parsing never fills it and a later step must assign it. The two banner
 * fields are vars, so they can be replaced after parsing.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class SearchHeaderData(
    @SerializedName("results")
    @Expose
    val items: List<SnippetResponseData?>?,

    @SerializedName("status_bar_color")
    @Expose
    val statusBarColor: ColorData?,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("is_status_bar_light")
    @Expose
    val isStatusBarLight: Boolean? = null,

    @SerializedName("top_banner")
    @Expose
    var curtainData: CurtainData? = null,

    @SerializedName("banner")
    @Expose
    var bannerData: BannerData? = null,

    @SerializedName("collapsed_navigation_header")
    @Expose
    val collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null,

    @SerializedName("should_round_search_bar")
    @Expose
    val shouldRoundSearchBar: Boolean? = null,

    @SerializedName("tab_version")
    @Expose
    val pageVersion: String? = null,

    // Post Deserialization
    var snippetList: List<UniversalRvData>?
) : SearchSnippetHeaderData()
