/*
 * Builds the filter request body for a prefetched dining result from the base view model's maps.
 * Applied filters come from the model, or from the common filters when the model's list is empty.
 * Extra and deeplink params and the cache key are added after them.
 */
package com.zomato.dining.search.viewmodels

import com.zomato.android.zcommons.filters.viewmodels.BaseSearchFilterViewModel
import com.zomato.android.zcommons.search.MapCopyUtils
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel

abstract class DiningFilterVM: BaseSearchFilterViewModel() {

    fun getPostBodyMapForPreFetchedResult(model: DiningPrefetchedResultModel?): HashMap<String, Any> {
        // A null model returns the post body map without building the filter map.
        if (model == null) return postBodyMap
        // Cleared first so that entries from an earlier call do not carry over, because the shared
        // field itself is filled and returned.
        postFilterMap.clear()
        (if(model?.appliedFilterList.isNullOrEmpty()) {
            getAppliedCommonFilters()
        } else {
            model?.appliedFilterList
        })?.let { postFilterMap[currentFilterListKet] = it }
        MapCopyUtils.copyNonEmptyEntries(postFilterMap, extraQueryParamsMap)
        MapCopyUtils.copyNonEmptyEntries(postFilterMap, deeplinkQueryParamsMap)
        // ifEmpty turns an empty key into null, so the entry is set only for a non-empty key.
        cacheKey?.ifEmpty { null }?.let {
            postFilterMap[TABS_BODY_AKAMAI_CACHE_KEY] = it
        }
        return postFilterMap
    }
}
