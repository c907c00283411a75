/*
 * Declares the claim view model's surface. It has the LiveData streams the screen observes for
 * header, list, action, response, toast, page-state and tab updates, plus the calls that start or
 * repeat the claim load.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

interface GiftCardClaimViewModelContract {
    fun getHeaderData(): MediatorLiveData<HeaderData>
    fun getRvDataList(): MediatorLiveData<ArrayList<UniversalRvData>>
    fun getActionItemLiveData(): MutableLiveData<ActionItemData>
    fun getClaimResponseData(): MediatorLiveData<GiftCardClaimResponseData>
    /**
     * The star projection hides the value type, so observers must cast what they receive.
     */
    fun getToastData(): MutableLiveData<*>
    fun getPageState(): MediatorLiveData<*>
    fun getTransactionTabsData(): MediatorLiveData<TransactionTabsData>
    fun retryClaim()
    fun fetchClaimGiftCardApiData(refreshData: GenericRefreshData?)
    fun onPullToRefresh()
}
