/*
 * Sends gallery search analytics. Both public calls wrap the keyword, with an optional result name
 * and menu type, in a nested map under the key "metadata". trackSearch sends it as a named event
 * without a menu type. trackSearchResult sends it as a view event.
 */
package com.jalmevel.dining.gallery.search

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse

object GallerySearchTracker {
    /**
     * Null or empty resultName and menuType are left out rather than stored blank. For example,
     * ("pasta", null, "veg") gives {metadata={search_keyword=pasta, menu_type=veg}}.
     */
    fun buildMetadata(
        keyword: String,
        resultName: String?,
        menuType: String?,
    ): HashMap<String, HashMap<String, String>> {
        val metadata =
            hashMapOf<String, String>().apply {
                put("search_keyword", keyword)
                if (!resultName.isNullOrEmpty()) put("result_name", resultName)
                if (!menuType.isNullOrEmpty()) put("menu_type", menuType)
            }
        return hashMapOf("metadata" to metadata)
    }

    fun trackSearch(
        keyword: String,
        data: ZGalleryTabResponse.GalleryBaseTrackingData?,
        resultName: String? = null,
    ) {
        // While h_2.b is null, neither tracking call sends anything. The metadata map is not even
        // built.
        if (h_2.b == null) return
        AtomicInitConfig.trackEventWithName(
            data = data,
            customExtraMetaData = buildMetadata(keyword, resultName, null),
        )
    }

    /**
     * The adapter calls this once per item, on its first bind, and passes the item's query and
     * title.
     */
    fun trackSearchResult(
        keyword: String,
        trackingData: ZGalleryTabResponse.GalleryBaseTrackingData?,
        menuType: String? = null,
        resultName: String? = null,
    ) {
        if (h_2.b == null) return
        AtomicInitConfig.trackView(
            data = trackingData,
            customExtraMetaData = buildMetadata(keyword, resultName, menuType),
        )
    }
}
