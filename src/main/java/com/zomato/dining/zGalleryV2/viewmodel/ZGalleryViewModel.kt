/*
 * Holds the gallery screen's state and starts its network loads. fetchInitData remembers the
 * request parameters and streams the repository result into ResourceCollector. fetchPage reuses
 * those parameters with a category and offset and streams into PageCollector, so pages carry them
 * only after fetchInitData has run. Both loads run on the IO dispatcher under one error handler
 * and share fetchJob, so starting either cancels whichever load is still active.
 */
package com.zomato.dining.zGalleryV2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepo
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class ZGalleryViewModel(
    val repository: ZGalleryRepo,
) : ViewModel() {
    private var fetchJob: Job? = null
    private var requestParams: LinkedHashMap<String, Any>? = null
    var selectedIndex: Int? = null
    val tabResponseData = MutableLiveData<ZGalleryTabResponse>()
    val snippetData = MutableLiveData<UniversalRvData>()
    val isLoading = MutableLiveData(false)
    /**
     * Null until the first page request, then true or false as PageCollector reports.
     */
    val isPageLoading = MutableLiveData<Boolean?>(null)
    val selectedMedia = MutableLiveData<TabMedia>()
    /**
     * Maps each keyword to ((tab name, tab index), photo indices) entries and is rebuilt on each
     * successful initial load.
     */
    val mediaByKeyword = mutableMapOf<String, ArrayList<Pair<Pair<String, Int>, ArrayList<Int>>>>()
    val trackingInfo = MutableLiveData<ZGalleryTabResponse.TrackingInfoData>()
    var mediaList: List<TabMedia> = ArrayList()
    /**
     * Per-tab maps are keyed by tab id, seeded by ResourceCollector and extended by PageCollector.
     */
    val photosByTab = HashMap<String, ArrayList<ZGalleryImageData>?>()
    val hasMoreByTab = HashMap<String, Boolean>()
    val loadingByTab = HashMap<String, Boolean>()
    val overlayEvent = SingleLiveEvent<NitroOverlayData>()
    /** Click actions the fragment runs once each (ZGalleryV2Fragment.handleClickActions). */
    val clickActionEvent = SingleLiveEvent<ActionItemData?>()
    private val errorHandler = CoroutineErrorHandler()

    fun fetchInitData(params: HashMap<String, Any>?) {
        params?.let {
            try {
                // The copy keeps later changes to the caller's map out of requestParams, and null
                // params keep any earlier ones.
                requestParams = LinkedHashMap(it)
            } catch (e: Exception) {
                AtomicContextHolder.logWarning(e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }
        val job = viewModelScope.launch(Dispatchers.IO + errorHandler) {
            repository.fetchTabData(requestParams?:hashMapOf())
                .collect(ResourceCollector(this@ZGalleryViewModel))
        }

        // The new job starts before the old one is cancelled, and only a still-active job is
        // cancelled.
        if (fetchJob?.isActive == true) fetchJob?.cancel()
        fetchJob = job
    }

    fun fetchPage(start: Int, tabId: String?) {
        // category and start go in first and requestParams only fills missing keys. For example,
        // requestParams {id=1, start=0} with fetchPage(20, "menu") sends {category=menu, start=20,
        // id=1}.
        val pageParams = hashMapOf<String, Any>("category" to (tabId ?: ""), "start" to start)

        requestParams?.forEach { (key, value) ->
            if (!pageParams.containsKey(key)) {
                pageParams[key] = value
            }
        }

        val job = viewModelScope.launch(Dispatchers.IO + errorHandler) {
            tabId?.let {
                // Set before the request so the tab reads as loading at once.
                loadingByTab[it] = true
            }
            repository.fetchTabData(pageParams).collect(PageCollector(this@ZGalleryViewModel, tabId))

        }

        if (fetchJob?.isActive == true) fetchJob?.cancel()
        fetchJob = job
    }

    fun findMediaById(id: String?): TabMedia? {
        // Null, empty or blank ids give null, and otherwise the result is the first tab in
        // mediaList with that id.
        return if (id.isNullOrEmpty() || id.isBlank()) null else mediaList.firstOrNull { it.id == id }
    }

    companion object {
        const val defaultIndex = 0
    }

    class ViewModelFactory(private val repository: ZGalleryRepo) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory builds only ZGalleryViewModel and throws for any other class.
            return if (modelClass.isAssignableFrom(ZGalleryViewModel::class.java)) {
                ZGalleryViewModel(repository) as T
            } else {
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }

}
