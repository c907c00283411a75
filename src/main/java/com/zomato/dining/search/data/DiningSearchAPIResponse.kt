package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One page of dining search results: the result snippets, the filters shown above them, the
 * result tabs (or the one tab the page belongs to) and the message to show for an empty search.
 */
data class DiningSearchAPIResponse(
    @SerializedName("results") @Expose val results: List<SnippetResponseData>? = null,
    @SerializedName("filter_info") @Expose val filterInfo: SearchData.FilterInfo? = null,
    @SerializedName("tabs") @Expose val tabsData: List<TabData?>? = null,
    @SerializedName("tab") @Expose val tabData: TabData? = null,
    @SerializedName("error_message") @Expose val errorMessage: TextData? = null,
) : BaseTrackingData(), Serializable {

    data class TabData(
        @SerializedName("result_tab_id") @Expose val resultTabId: String? = null,
    ) : Serializable
}
