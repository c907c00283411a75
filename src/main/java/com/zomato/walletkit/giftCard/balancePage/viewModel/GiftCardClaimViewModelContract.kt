package com.zomato.walletkit.giftCard.balancePage.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

/**
 * Contract the claim screen observes: header, list items, claim response, toasts, page state and
 * transaction tabs arrive as live data.
 */
interface GiftCardClaimViewModelContract {
    val headerData: MediatorLiveData<HeaderData>
    val rvDataList: MediatorLiveData<ArrayList<UniversalRvData>>
    val actionItemLiveData: MutableLiveData<ActionItemData?>
    val claimResponseData: MediatorLiveData<GiftCardClaimResponseData>
    val toastData: MutableLiveData<*>
    val pageState: MediatorLiveData<*>
    val transactionTabsData: MediatorLiveData<TransactionTabsData?>
    /**
     * retryClaim repeats the claim, while fetchClaimGiftCardApiData loads the page using optional
     * refresh data.
     */
    fun retryClaim()
    fun fetchClaimGiftCardApiData(refreshData: GenericRefreshData?)
    fun onPullToRefresh()
}
