/*
 * Wraps the repository's listing resource in a MediatorLiveData that sets the overlay on every
 * status and, on success, fills the page's state streams before passing the response on. A
 * MediatorLiveData watches its sources only while it is observed, so the page must observe
 * genericPageResponseLiveData for fetchData's results to reach any stream. The repository's action
 * stream is forwarded into actionItemEvent by a permanent observer. onCleared stops polling and
 * detaches that observer.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.repo.GenericListingRepository
import com.zomato.android.zcommons.genericlisting.utils.CurationConfig
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The listing page's view model: it fetches the page through the repository and spreads each
 * response over the page's streams. Actions the repository returns go to the page to run.
 */
open class GenericListingVMImpl(
    val commonsKitTag: String,
    private val repository: GenericListingRepository,
) : ViewModel(), GenericListingVM {

    /**
     * Builds the view model for ViewModelProvider with the kit tag and repository; it returns a
     * GenericListingVMImpl whatever modelClass asks for, hence the unchecked cast.
     */
    class Factory(
        private val commonsKitTag: String,
        private val repository: GenericListingRepository,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GenericListingVMImpl(commonsKitTag, repository) as T
    }

    /**
     * The MutableLiveData streams keep their last value for a re-subscribing page. The
     * SingleLiveEvent streams from scrollToPositionEvent on carry one-off events.
     */
    override val headerDataLiveData = MutableLiveData<HeaderData?>()
    override val rvDataLiveData = MutableLiveData<List<UniversalRvData>>()
    override val overlayLiveData = MutableLiveData<NitroOverlayData?>()
    override val bottomButtonLiveData = MutableLiveData<ButtonData?>()
    override val secondaryBottomButtonLiveData = MutableLiveData<ButtonData?>()
    override val bottomButtonContainerVisibilityLiveData = MutableLiveData<Boolean>()
    override val headerBgColorLiveData = MutableLiveData<ColorData?>()
    override val pageBgColorEvent = MutableLiveData<ColorData?>()
    override val ptrVisibilityLiveData = MutableLiveData<Boolean>()
    override val scrollToPositionEvent = SingleLiveEvent<Int>()
    override val scrollToTopLiveData = SingleLiveEvent<Boolean>()
    override val updateItemLiveData = SingleLiveEvent<Int>()
    override val removeItemLiveData = SingleLiveEvent<Int>()
    override val insertItemLiveData = SingleLiveEvent<Int>()
    override val reloadListLiveData = SingleLiveEvent<Boolean>()
    override val actionItemEvent = SingleLiveEvent<ActionItemData?>()
    /**
     * Kept as a field so onCleared can remove this exact instance; observeForever has no lifecycle
     * owner to remove it.
     */
    private val actionObserver = Observer<ActionItemData?> { actionItemEvent.value = it }
    init {
        // This sits after actionItemEvent because Kotlin initialises in textual order. If
        // actionLiveData already holds a value, observeForever runs the observer at once, and
        // actionItemEvent must already exist.
        repository.actionLiveData.observeForever(actionObserver)
    }
    override val startActivityEvent = SingleLiveEvent<Intent>()
    override val refreshPageEvent = SingleLiveEvent<Boolean>()
    override val closePageEvent = SingleLiveEvent<Boolean>()
    override var snippets: List<SnippetResponseData>? = null
    override var shouldIgnoreEmptySnippet: Boolean? = null

    /** Each loaded page, after its parts went to the streams above. */
    override val genericPageResponseLiveData: LiveData<GenericListingResponse?> =
        MediatorLiveData<GenericListingResponse?>().apply {
            // Emits the response on success, null for loading and error.
            addSource(repository.listingLiveData) { value = onListingResource(it) }
        }

    /**
     * LOADING sets paddingBottom 2 and returns null. ERROR sets 1 with a retry callback that calls
     * fetchData. SUCCESS sets 0 and returns the data.
     */
    private fun onListingResource(resource: Resource<GenericListingResponse>): GenericListingResponse? {
        // paddingBottom carries the overlay state to the page: 0 none, 1 error, 2 loading.
        when (resource.status) {
            Resource.Status.LOADING -> overlayLiveData.value = NitroOverlayData().apply { paddingBottom = 2 }
            Resource.Status.ERROR -> overlayLiveData.value =
                NitroOverlayData().apply { paddingBottom = 1; callback = OverlayCallback { fetchData() } }
            Resource.Status.SUCCESS -> {
                val response = resource.data
                overlayLiveData.value = NitroOverlayData().apply { paddingBottom = 0 }
                // A success with null data clears the overlay, leaves every other stream unchanged
                // and emits null.
                response?.let { showResponse(it) }
                return response
            }
        }
        return null
    }

    private fun showResponse(response: GenericListingResponse) {
        // Top-level results win; nested genericListingResponseData results are the fallback.
        snippets = response.results ?: response.genericListingResponseData?.results
        shouldIgnoreEmptySnippet = response.shouldIgnoreEmptySnippet
        val header = response.headerTitle ?: response.genericListingResponseData?.headerTitle
        // A header whose snippetData is not HeaderData sets the stream to null.
        headerDataLiveData.value = header?.snippetData as? HeaderData
        headerBgColorLiveData.value = response.bgColor
        pageBgColorEvent.value = response.bgColor
        // A null useStaggered counts as false, and null rows are dropped.
        rvDataLiveData.value = CurationConfig(
            pageId = null,
            isStaggered = response.useStaggered ?: false,
            shouldIgnoreEmptySnippet = response.shouldIgnoreEmptySnippet,
        ).getSnippets(response).filterNotNull()
        val container = response.bottomButtonContainer
        // The container's button wins over bottomButton's snippetData.
        bottomButtonLiveData.value = container?.buttonData ?: response.bottomButton?.snippetData as? ButtonData
        // With no container and a bottomButton present, this gives true. A container with
        // buttonData and isHidden true gives false. A null isHidden counts as shown.
        bottomButtonContainerVisibilityLiveData.value =
            (container?.buttonData != null || response.bottomButton != null) && container?.isHidden != true
        // A null model or null isEnabled hides pull to refresh.
        ptrVisibilityLiveData.value = response.genericListingResponseData?.pullToRefreshModel?.isEnabled == true
        // Runs on every successful response that carries pollingData.
        if (response.genericListingResponseData?.pollingData != null) repository.startPolling()
    }

    override fun fetchData() {
        repository.fetchListing()
    }

    /**
     * Stops polling and detaches the forever observer before the base class clears.
     */
    override fun onCleared() {
        repository.stopPolling()
        repository.actionLiveData.removeObserver(actionObserver)
        super.onCleared()
    }
}
