/*
 * Holds the order-history list state. Two mediator live data follow the repository's order-history
 * stream. Each request-type change asks the repository for a page, using the stored cursor, the
 * init model's query params and the source. The factory builds the view model from those same
 * three arguments.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.UiActionHandler
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.utils.ui.GiftCardStateLambda
import com.zomato.chatsdk.activities.DispatchingConsumer
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepository
import com.zomato.walletkit.giftCard.purchaseFlow.ui.PurchaseGiftCardActivity

class PurchaseViewModelImpl(
    private val repository: GiftCardRepository,
    private val source: String?,
    private val initModel: PurchaseGiftCardActivity.InitModel?
) : ViewModel(), PurchaseViewModel {

    /** Fields */
    private val loadingLD = MutableLiveData<Boolean>()
    /**
     * Public, so holders of this view model can update it; it is passed as is with each fetch.
     */
    var pageCursor: String? = null
    /**
     * A null flag reads as false through hasMore, so no further page is assumed.
     */
    var hasMoreFlag: Boolean? = null
    // Both live data follow the repository's page data
    private val rvItemsLD = MediatorLiveData<List<UniversalRvData>>().apply {
        // Both mediators observe the same repository stream, so one emission can update both list
        // and header; only the list's observer also receives this view model.
        addSourceObserver(this, repository.orderHistoryLiveData,
            StatusSwitchObserver(GiftCardStateLambda(2, this@PurchaseViewModelImpl, this), 5))
    }
    private val headerDataLD = MediatorLiveData<HeaderData>().apply {
        addSourceObserver(this, repository.orderHistoryLiveData,
            DispatchingConsumer(UiActionHandler(this, 12), 4))
    }
    private var pageLD = MutableLiveData<OrderHistoryPageData>()
    private val pageStateLD = MutableLiveData<Int?>()
    private var requestType = RequestType.NORMAL


    /** Getters */

    override fun getHeaderData() = headerDataLD
    override fun getRvItems() = rvItemsLD
    override fun getLoadingLD() = loadingLD

    override val hasMore: Boolean
        get() = hasMoreFlag ?: false

    override fun getRequestType(): RequestType {
        return requestType
    }

    /** Setters */

    override fun setRequestType(type: RequestType) {
        this.requestType = type

        // Every call fetches, even when the type is unchanged. The query params must be a HashMap
        // or null, or the cast throws ClassCastException.
        repository.fetchOrderHistory(pageCursor, initModel?.queryParams as HashMap<String, Any?>?, source)
    }

    override fun getPageLD(): MutableLiveData<OrderHistoryPageData> {
        return pageLD
    }

    override fun getPageStateLD(): MutableLiveData<Int?> = pageStateLD

    /** Nested classes */

    class PurchaseViewModelFactory(
        private val repository: GiftCardRepository,
        private val source: String?,
        private val initModel: PurchaseGiftCardActivity.InitModel?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so this factory always builds a PurchaseViewModelImpl.
            return PurchaseViewModelImpl(repository, source, initModel) as T
        }

    }
}
