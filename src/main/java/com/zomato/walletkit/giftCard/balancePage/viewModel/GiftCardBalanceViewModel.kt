/*
 * Backs the gift card balance and claim screens by splitting the repository's fetch response into
 * separate LiveData streams for list rows, header, footer, transaction tabs and page blocker, plus
 * one stream for the claim result. Each stream is a MediatorLiveData wired at construction that
 * observes a repository LiveData and re-posts one slice of every emission, so the UI only observes
 * the getters. Requests go out through the repository: the claim call builds a string parameter
 * map from the refresh payload and deeplink params, while retry and pull-to-refresh refetch
 * balance data from the fragment init model.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardBalanceRepo
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

/**
 * Either init model may be null, which turns off the paths that read it; serviceType is passed to
 * the JSON parser when the claim post body is decoded.
 */
class GiftCardBalanceViewModel(
    val repo: GiftCardBalanceRepo,
    val fragmentInitModel: GiftCardBalanceFragment.InitModel? = null,
    val activityInitModel: GiftCardBalanceActivity.InitModel? = null,
    val serviceType: String
) : ViewModel(), GiftCardClaimViewModelContract {

    val overlayLiveData = MutableLiveData<NitroOverlayData>()
    internal val actionItemLiveData = MutableLiveData<ActionItemData>()

    /**
     * Each fetch response goes through GiftCardBalanceResponseTransformer with the activity's
     * payment method ID, which is null without an activity init model; postValue hands the list to
     * the main thread, so responses posted in quick succession can collapse into the last one.
     */
    private val rvDataLiveData =
        MediatorLiveData<ArrayList<UniversalRvData>>().apply {
            addSourceObserver(this, repo.getFetchResponse(), { responseLiveData ->
                postValue(
                    GiftCardBalanceResponseTransformer.transform(
                        responseLiveData,
                        activityInitModel?.paymentMethodID
                    )
                )
            })
        }

    private val claimResponseLiveData =
        MediatorLiveData<GiftCardClaimResponseData>().apply {
            addSourceObserver(this, repo.getBankResult(), {
                postValue(it)
            })
        }

    /**
     * A null response or null footer is posted as-is, so observers must cope with a cleared
     * footer; the header and blocker streams below behave the same way.
     */
    private val footerLiveData = MediatorLiveData<Any?>().apply {
        addSourceObserver(this, repo.getFetchResponse()) { responseLiveData ->
            this.postValue(responseLiveData?.footerData)
        }
    }

    private val headerLiveData = MediatorLiveData<HeaderData>().apply {
        addSourceObserver(this, repo.getFetchResponse()) { responseLiveData ->
            this.postValue(responseLiveData?.headerData)
        }
    }

    /**
     * Unlike the other slices, a response without tab data posts nothing, so observers keep the
     * previously posted tabs.
     */
    private val transactionTabsLiveData = MediatorLiveData<TransactionTabsData>().apply {
        addSourceObserver(this, repo.getFetchResponse()) { responseLiveData ->
            responseLiveData?.transactionTabsData?.let { this.postValue(it) }
        }
    }

    private val blockerLiveData = MediatorLiveData<BlockerData>().apply {
        addSourceObserver(this, repo.getFetchResponse()) { response ->
            this.postValue(response?.blockerData)
        }
    }

    override fun getHeaderData(): MediatorLiveData<HeaderData> {
        return headerLiveData
    }

    override fun getPageState(): MediatorLiveData<BlockerData> {
        return blockerLiveData
    }

    override fun getClaimResponseData() = claimResponseLiveData

    override fun getRvDataList() = rvDataLiveData

    override fun getToastData() = overlayLiveData

    override fun getActionItemLiveData() = actionItemLiveData


    override fun getTransactionTabsData() = transactionTabsLiveData

    /**
     * Params are merged in this order: post body fields, then postback_params, then deeplink query
     * params, and a later source wins on a key clash; e.g. body {"a":"1"} with deeplink a=2 sends
     * a=2.
     */
    override fun fetchClaimGiftCardApiData(pageLoadBody: GenericRefreshData?) {
        val requestParams: MutableMap<String, String> = HashMap()
        // Parses the JSON post body and keeps only entries with non-null values
        fun String.toStringMap(): Map<String, String> {
            val stringMap = HashMap<String, String>()
            // A null parse result yields an empty map, and keys whose JSON value is null are
            // dropped rather than sent.
            BaseGsonParser.fromJson(
                this,
                LinkedHashMap<String, String?>().javaClass,
                serviceType
            )?.forEach { (key, value) ->
                if (value != null) {
                    stringMap[key] = value
                }
            }
            return stringMap
        }

        pageLoadBody?.postBody?.toStringMap()?.let { postbodyParamsMap: Map<String, String> ->
            requestParams.putAll(postbodyParamsMap)
        }

        pageLoadBody?.postbackParams?.let { postbackParams ->
            requestParams["postback_params"] = postbackParams
        }

        val serializableMap = activityInitModel?.deeplinkQueryParams
        // Deeplink values can be any object, so each is sent as its toString; a null or empty map
        // adds nothing.
        if (!serializableMap.isNullOrEmpty()) {
            val stringMap = LinkedHashMap<String, String>(serializableMap.size)
            for ((key, value) in serializableMap.entries) {
                stringMap[key] = value.toString()
            }
            requestParams.putAll(HashMap(stringMap))
        }
        repo.fetchClaimGiftCardApiData(requestParams)
    }

    /**
     * Pull-to-refresh reuses the retry path, so both cause the same balance refetch.
     */
    override fun onPullToRefresh() {
        retryClaim()
    }

    override fun retryClaim() {
        // Without a fragment init model this does nothing; otherwise the refetch is keyed only by
        // the fragment's deeplink query params.
        fragmentInitModel?.let {
            val url = it.url
            val body = it.postBody
            val deeplinkQueryParams = it.deeplinkQueryParams
            repo.fetchGiftCardBalanceData(deeplinkQueryParams)
        }
    }

    companion object {
        /**
         * Builds the no-content overlay shown on failure, whose type is 1 when the active network
         * reports connected and 0 otherwise, with a callback that calls retry.
         */
        fun createOverlayData(retry: () -> Unit): NitroOverlayData {
            val overlay = NitroOverlayData()
            val cm: ConnectivityManager =
                c_2.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean? = activeNetwork?.isConnected
            // The retry callback wrapper depends on the connectivity state
            if (true == isConnected) {
                overlay.noContentData.type = 1
                overlay.callback = OverlayCallback { retry() }
            } else {
                overlay.noContentData.type = 0
                overlay.callback = OverlayCallback { retry() }
            }
            overlay.spanCount = 5
            overlay.paddingBottom = 1
            return overlay
        }
    }
}
