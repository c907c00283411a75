package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.data.ListingPollingData
import com.zomato.android.zcommons.genericlisting.data.PullToRefreshModel
import com.zomato.android.zcommons.genericlisting.repo.GenericListingRepository
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The view model of a listing page: it fetches the listing through the repository, and the
 * response handler spreads each response over the page's streams (snippets, header, bottom
 * button, overlay, pull to refresh, polling and blockers).
 */
open class GenericListingViewModel(
    private val repository: GenericListingRepository,
    val pageId: String? = null,
) : ViewModel() {

    var results: List<SnippetResponseData>? = null
    var useStaggered: Boolean? = null

    val bgColorLiveData = MutableLiveData<ColorData?>()
    val overlayLiveData = MutableLiveData<NitroOverlayData?>()
    val headerLiveData = MutableLiveData<SnippetResponseData?>()
    val bottomButtonLiveData = MutableLiveData<SnippetResponseData?>()
    val bottomButtonContainerLiveData = MutableLiveData<BottomButtonContainer?>()
    val pullToRefreshLiveData = MutableLiveData<PullToRefreshModel?>()
    val pollingLiveData = MutableLiveData<ListingPollingData?>()
    val blockerItemsLiveData = MutableLiveData<List<BlockerItemData>?>()
    val snippetsLiveData = MutableLiveData<List<UniversalRvData?>>()

    /** Each listing response once the handler has spread it over the streams above; observe it to receive them. */
    @Suppress("UNCHECKED_CAST")
    val responseLiveData: LiveData<GenericListingResponse?> =
        LiveDataTransforms.map(repository.listingLiveData, GenericListingResponseHandler(this)) as LiveData<GenericListingResponse?>

    fun fetchData() {
        repository.fetchListing()
    }
}
