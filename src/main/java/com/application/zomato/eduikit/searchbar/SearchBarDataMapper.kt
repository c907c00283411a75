/*
 * Builds DTSearchBarData from a SearchBar proto message, and offers an object form so Java callers
 * can use it statically.
 */
package com.application.zomato.eduikit.searchbar

import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SearchBar
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

/**
 * Bit 0x0001 of flag sets shouldShowBack: 1 or 3 give true, 0 or 2 give false. An empty
 * placeholder becomes the search_placeholder string, and an empty placeholder_array maps to an
 * empty list, which DTSearchBar treats as having no placeholders.
 */
fun SearchBar.toSearchBarData(flag: Int): DTSearchBarData {
    return DTSearchBarData(
        shouldShowBack = flag and 0x0001 != 0,
        placeholder = this.placeholder.takeIf { it.isNotEmpty() }
            ?: ResourceUtils.getString(R.string.search_placeholder),
        placeholderArray = this.placeholder_array.map {
            it.toZTextData(23, null, R.attr.color_text_quaternary, 0, 0, null)
        },
        postBody = this.post_body,
        trackingData =
            EdBaseTrackingData().apply {
                // A new EdBaseTrackingData is filled from tracking_data by the helper.
                TrackingHelper.applyTrackingData(this, this@toSearchBarData.tracking_data)
            },
        postbackParams = this.postback_params
    )
}

/** [toSearchBarData] for callers that reach it through the object's name. */
object SearchBarDataMapper {
    /**
     * With the default flag of 0, shouldShowBack is false.
     */
    @JvmStatic
    @JvmOverloads
    fun toSearchBarData(searchBar: SearchBar, flag: Int = 0): DTSearchBarData = searchBar.toSearchBarData(flag)
}
