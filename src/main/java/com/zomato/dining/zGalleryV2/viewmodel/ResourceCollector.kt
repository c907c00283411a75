/*
 * Collects the initial gallery response and spreads it over ZGalleryViewModel's LiveData and
 * lookup maps. It runs on the caller's IO coroutine, so every LiveData update uses postValue. On
 * success it replaces the tab list, rebuilds the keyword index, seeds the per-tab paging maps that
 * PageCollector later extends, and publishes the response, tracking info and an optional header
 * snippet. On error it posts a retry overlay.
 */
package com.zomato.dining.zGalleryV2.viewmodel

import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.utils.createNoInternetOverlay
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector(
    private val model: ZGalleryViewModel
) : FlowCollector<Resource<ZGalleryTabResponse?>> {

    override suspend fun emit(value: Resource<ZGalleryTabResponse?>) {
        when (value.status) {
            Resource.Status.ERROR -> {
                model.isLoading.postValue(false)
                model.overlayEvent.postValue(createRetryOverlay { IndexedInvoker(model, 4).invoke() })
            }

            Resource.Status.LOADING -> model.isLoading.postValue(true)

            Resource.Status.SUCCESS -> {
                model.isLoading.postValue(false)
                val mediaList = value.data?.medias
                model.mediaList = mediaList.orEmpty()
                val keywordMap = model.mediaByKeyword
                // Clearing first keeps keywords from an earlier response out of the rebuilt index.
                keywordMap.clear()
                // For each keyword, collect the photo positions per tab as ((tab name, tab index), photo indices)
                mediaList?.forEachIndexed { mediaIndex, mediaItem ->
                    mediaItem.photos?.forEachIndexed { photoIndex, photo ->
                        photo.keywords?.let { keywords ->
                            for (keyword in keywords) {
                                val list = keywordMap.getOrPut(keyword) { ArrayList() }
                                // Entries match by tab name, not index. For example, keyword "x"
                                // on photos 2 and 5 of tab "A" at index 0 gives [(("A", 0), [2,
                                // 5])], and a later tab also named "A" adds its positions to that
                                // same entry.
                                val existing = list.find { it.first.first == mediaItem.name }
                                if (existing != null) {
                                    existing.second.add(photoIndex)
                                } else {
                                    // Tabs without a name never get an entry.
                                    mediaItem.name?.let {
                                        list.add(Pair(Pair(it, mediaIndex), arrayListOf(photoIndex)))
                                    }
                                }
                            }
                        }
                    }
                }
                model.overlayEvent.postValue(createNoInternetOverlay())
                // Tracking runs only when AtomicContextHolder has a logger and AtomicInitConfig
                // has an instance.
                value.data?.let { data ->
                    AtomicContextHolder.logger?.let { logger ->
                        AtomicInitConfig.instance?.trackEvent(data, "page_success")
                    }
                }
                value.data?.medias?.forEach { media ->
                    media.id?.let { tabId ->
                        model.hasMoreByTab[tabId] = media.hasMore
                        model.loadingByTab[tabId] = false
                        // A photo list that isn't an ArrayList is stored as null, leaving
                        // PageCollector nothing to append to.
                        model.photosByTab[tabId] = media.photos as? ArrayList<ZGalleryImageData>
                    }
                }
                model.tabResponseData.postValue(value.data)
                model.trackingInfo.postValue(value.data?.trackingInfo)

                val snippet = value.data?.snippet
                if(snippet != null){
                    val snippetData = SnippetLayoutHelper.convertSnippetList(listOf(snippet), shouldAddSpacing = false)
                    // Only the first converted item is posted, and a response without a snippet
                    // leaves snippetData unchanged.
                    model.snippetData.postValue(HelperUtils.getItemAt(0, snippetData))
                }
            }
        }
    }
}
