package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData

/**
 * Contract for the purchase screen's view model: header, list rows, loading flag, paging state and
 * request type.
 */
interface PurchaseViewModel {

    fun getHeaderData(): MediatorLiveData<HeaderData>
    fun getRvItems(): MediatorLiveData<List<UniversalRvData>>
    fun getLoadingLD(): MutableLiveData<Boolean>

    /**
     * False until paging information says more pages exist.
     */
    val hasMore: Boolean
    fun getRequestType(): RequestType
    fun setRequestType(type: RequestType)

    fun getPageLD(): MutableLiveData<OrderHistoryPageData>

    /** Page state of the last load: null when items arrived, 1 after an error, 2 for an empty page. */
    fun getPageStateLD(): MutableLiveData<Int?>
}
