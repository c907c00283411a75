package com.jalmevel.dining.stories.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.edition.network.createService
import com.jalmevel.dining.stories.fetcher.StoriesFetcherImpl
import com.jalmevel.dining.stories.repo.EdStoriesRepoImpl
import com.jalmevel.dining.stories.repo.StoryDetailsRepo
import com.jalmevel.dining.stories.service.StoriesService
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.android.zcommons.zStories.data.HeaderData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Loads story collections page by page. [requestType] says where a page goes: the first page
 * replaces, LOAD_MORE appends and LOAD_PREVIOUS prepends; [hasMore] and [hasPrevious] come from
 * the last response.
 */
class EdStoriesViewModel(private val repo: StoryDetailsRepo) : ViewModel() {

    enum class RequestType { INITIAL, LOAD_MORE, LOAD_PREVIOUS }

    var requestType: RequestType = RequestType.INITIAL
    var currentPosition: Int = 0
    var hasMore: Boolean = false
    var hasPrevious: Boolean = false
    var requestParams: HashMap<String, Any> = hashMapOf()

    /** The collections of the last page loaded. */
    val storiesLiveData = MutableLiveData<List<ZStoriesCollectionData>>()

    /** The header over the stories of the last page. */
    val stateLiveData = MutableLiveData<HeaderData?>()

    /** The error overlay with its retry action when a request fails, the hidden overlay when a page loads. */
    val errorData = MutableLiveData<NitroOverlayData>()
    val eventLiveData: LiveData<NitroOverlayData> get() = errorData

    fun updateParams(map: HashMap<String, Any>) {
        requestParams = map
    }

    fun loadStories(map: HashMap<String, Any>) {
        updateParams(map)
        fetchStories(requestParams)
    }

    fun fetchStories(params: HashMap<String, Any>) {
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler, this)) {
            val resource = repo.fetchStoryDetails(params)
            val response = resource.data?.response
            if (resource.status != Resource.Status.SUCCESS || response == null) {
                errorData.value = ViewUtilsKt2.createRetryOverlay(PageReloadAction(this@EdStoriesViewModel))
                return@launch
            }
            errorData.value = ViewUtilsKt2.createNoInternetOverlay()
            hasMore = response.hasMore == true
            hasPrevious = response.hasPrevious == true
            stateLiveData.value = response.headerData
            storiesLiveData.value = response.storyCollections.orEmpty()
        }
    }

    /** Without a repository it builds the default one over the stories service. */
    class Factory(
        private val repo: StoryDetailsRepo =
            EdStoriesRepoImpl(hashMapOf(), StoriesFetcherImpl(createService(StoriesService::class.java))),
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EdStoriesViewModel(repo) as T
    }
}
