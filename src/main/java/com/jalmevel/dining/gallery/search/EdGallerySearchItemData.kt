/*
 * Holds one gallery search result for display, together with the keyword match it came from.
 * isSelected and isTracked are mutable, and the adapter reads and writes them while binding. All
 * three types implement Serializable.
 */
package com.jalmevel.dining.gallery.search

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import java.io.Serializable

data class EdGallerySearchItemData(
    val id: String? = null,
    val titleData: String,
    val subtitleData: String,
    var isSelected: Boolean = false,
    val keywordOccurrence: KeywordOccurrence,
    val pageIndex: Int? = null,
    val trackingData: ZGalleryTabResponse.GalleryBaseTrackingData? = null,
    var isTracked: Boolean = false,
) : Serializable {
    /**
     * The adapter reads query from here and reports it as the search keyword the first time this
     * result is bound.
     */
    data class KeywordOccurrence(
        val tabName: String,
        val tabIndex: Int,
        val indexes: List<Int>,
        val matchingEntry: String,
        val query: String,
    ) : Serializable

    data class KeywordSearchResult(
        val keyword: String,
        val totalCount: Int,
        val occurrences: List<KeywordOccurrence>,
    ) : Serializable
}
