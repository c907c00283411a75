/*
 * Collects one tab's paging responses into the shared ZGalleryViewModel state on the main thread.
 * LOADING and ERROR set the global and per-tab loading flags, while SUCCESS finds this tab in the
 * response, stores its hasMore, appends its photos and selects it.
 */
package com.zomato.dining.zGalleryV2.viewmodel

import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PageCollector(
    private val model: ZGalleryViewModel,
    private val tabId: String?
) : FlowCollector<Resource<ZGalleryTabResponse?>> {

    override suspend fun emit(value: Resource<ZGalleryTabResponse?>) {
        // LiveData.value may only be set on the main thread, and the per-tab maps are written here
        // too.
        withContext(Dispatchers.Main) {
            when (value.status) {
                Resource.Status.ERROR -> {
                    model.isPageLoading.value = false
                    tabId?.let { model.loadingByTab[it] = false }
                }

                Resource.Status.LOADING -> {
                    model.isPageLoading.value = true
                    tabId?.let { model.loadingByTab[it] = true }
                }

                Resource.Status.SUCCESS -> {
                    model.isPageLoading.value = false
                    val tabData = value.data?.medias?.find { it.id == tabId }
                    tabData?.let {
                        tabId?.let { model.hasMoreByTab[it] = tabData.hasMore }
                        // Nothing is appended unless photosByTab already holds a list for this
                        // tab.
                        tabId?.let { model.photosByTab[it]?.addAll(tabData.photos ?: emptyList()) }
                        model.selectedMedia.value = it
                    }
                    // Cleared even when no tab in the response has this id.
                    tabId?.let { model.loadingByTab[it] = false }
                }
            }
        }
    }

}
