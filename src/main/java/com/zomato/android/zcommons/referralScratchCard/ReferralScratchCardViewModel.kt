package com.zomato.android.zcommons.referralScratchCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Loads the rewards page: [hitInitialData] fetches the first page (header, snippets, bottom
 * button), [loadMore] the next page of cards while [hasMore]. [networkRequestType] tells the
 * list observer which of the two the current [listLD] value belongs to.
 */
class ReferralScratchCardViewModel(private val service: ScratchCardApi) : ViewModel() {

    var networkRequestType: RequestType? = null
    var hasMore: Boolean = false
    private var postbackParams: String? = null
    private var loading = false
    private var requestId = 0

    /** The snippets of the page just loaded (the first page replaces the list, the next ones append). */
    val listLD = MutableLiveData<Resource<List<UniversalRvData>>>()

    /** The first page's data, which sets up the header, the bottom button and the colours. */
    val pageDataLD = MutableLiveData<ReferralScratchCardData?>()

    fun hitInitialData(extraMap: HashMap<String, String>?, postBody: String?) {
        load(RequestType.INIT_COMMONS_GET_PAGINATION_DATA) {
            service.postRewardPage(extraMap, (postBody ?: "{}").toRequestBody("application/json".toMediaTypeOrNull()))
        }
    }

    fun loadMore() {
        if (!hasMore || loading) return
        val params = postbackParams
        load(RequestType.COMMONS_ZOMSCRATCH_GET_SCRATCH_CARDS) {
            service.postScratchCardAll(hashMapOf("postback_params" to params))
        }
    }

    private fun load(type: RequestType, call: suspend () -> ReferralScratchCardDataWrapper) {
        loading = true
        val id = ++requestId
        networkRequestType = type
        listLD.value = Resource.loading()
        viewModelScope.launch {
            val page = try {
                withContext(Dispatchers.IO) { call() }.response
            } catch (e: Exception) {
                if (id != requestId) return@launch
                loading = false
                listLD.value = Resource.error(e.message)
                return@launch
            }
            if (id != requestId) return@launch
            loading = false
            hasMore = page?.hasMore == true
            postbackParams = page?.postbackParams
            if (type == RequestType.INIT_COMMONS_GET_PAGINATION_DATA) pageDataLD.value = page
            listLD.value = Resource.success(page?.results?.flatMap { (it.snippetData as? SnippetItemListResponse<*>)?.itemList ?: listOf(it.snippetData) }?.filterIsInstance<UniversalRvData>() ?: emptyList())
        }
    }

    class Factory(private val service: ScratchCardApi) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralScratchCardViewModel(service) as T
    }
}
