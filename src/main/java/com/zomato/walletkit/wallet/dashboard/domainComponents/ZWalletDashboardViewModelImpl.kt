package com.zomato.walletkit.wallet.dashboard.domainComponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.parseJsonMap
import com.zomato.walletkit.wallet.ZWalletActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the wallet dashboard page: loads the page through [repository] (a first load, a
 * pull to refresh or the next page while [hasMore]) with the post body and deeplink params of
 * [initModel], and shows its header and snippets. Overlay types: 2 while a first load runs, 1 on
 * its error, 0 once the page is shown.
 */
class ZWalletDashboardViewModelImpl(
    private val repository: FnfRepository,
    private val initModel: ZWalletActivity.InitModel?,
    private val serviceType: String
) : ViewModel(), DashboardComponent {

    override val headerLD = MutableLiveData<HeaderData?>()
    override val actionItemDataLD = MutableLiveData<ActionItemData?>()
    override val overlayLD = MutableLiveData<Int>()

    override val rvItemsLD = MutableLiveData<Resource<List<UniversalRvData>>>()
    override val clickActionLD = MutableLiveData<ActionItemData?>()

    private val snackbarLD = MutableLiveData<String?>()
    private val refreshStateLD = MutableLiveData<Boolean>()
    private var requestType = RequestType.NORMAL
    private var postbackParams: String? = null
    private var fetchJob: Job? = null

    override var hasMore: Boolean = false
        private set

    override fun getRefreshStateLD(): LiveData<Boolean> = refreshStateLD

    override fun getSnackbarLD(): LiveData<String?> = snackbarLD

    override fun getRequestType(): RequestType = requestType

    override fun updateErrorState(isError: Boolean) {
        overlayLD.value = if (isError) 1 else 0
    }

    /**
     * A first load or a refresh starts again from the first page; the next page sends back the
     * last page's postback params. A newer load cancels the one still running.
     */
    override fun fetchData(requestType: RequestType, refreshData: GenericRefreshData?) {
        // The page applies a first load's list as INITIAL_LOAD and a pulled refresh's as REFRESH.
        this.requestType = when (requestType) {
            RequestType.NORMAL -> RequestType.INITIAL_LOAD
            RequestType.PULL_TO_REFRESH -> RequestType.REFRESH
            else -> requestType
        }
        val isNextPage = requestType == RequestType.LOAD_MORE
        if (!isNextPage) postbackParams = null
        when (requestType) {
            RequestType.PULL_TO_REFRESH -> refreshStateLD.value = true
            RequestType.LOAD_MORE -> Unit
            else -> overlayLD.value = 2
        }
        val body = HashMap<String, Any>().apply {
            putAll(parseJsonMap(refreshData?.postBody ?: initModel?.postBody))
            initModel?.deeplinkQueryParams?.let { putAll(it) }
            postbackParams?.let { put("postback_params", it) }
        }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                val response = repository.fetchDashboard(initModel?.url, body)
                val data = response.body()
                if (response.isSuccessful && data != null) onPageLoaded(data) else onLoadFailed(isNextPage)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onLoadFailed(isNextPage)
            }
        }
    }

    private fun onPageLoaded(data: ZWalletDashboardData) {
        if (requestType != RequestType.LOAD_MORE) headerLD.value = data.header
        hasMore = data.hasMore == true
        postbackParams = data.postbackParams
        val items = CollectionUtils.mapToRvData(data.results)
        rvItemsLD.value = Resource.success(items)
        refreshStateLD.value = false
        updateErrorState(false)
    }

    private fun onLoadFailed(isNextPage: Boolean) {
        rvItemsLD.value = Resource.error(null)
        refreshStateLD.value = false
        if (!isNextPage) updateErrorState(true)
    }

    /** A "refresh_pages" action loads the page again; any other goes to the page to dispatch. */
    override fun handleClickAction(actionItemData: ActionItemData) {
        if (actionItemData.actionType == "refresh_pages") {
            fetchData(RequestType.NORMAL, null)
        } else {
            clickActionLD.value = actionItemData
        }
    }

    override fun onPillClicked(data: GenericPillData?) {
        data?.clickAction?.let { handleClickAction(it) }
    }

    class Factory(
        private val repository: FnfRepository,
        private val initModel: ZWalletActivity.InitModel?,
        private val serviceType: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZWalletDashboardViewModelImpl(repository, initModel, serviceType) as T
    }
}
