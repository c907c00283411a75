/*
 * Republishes the order summary snippet list only when a Resource arrives with SUCCESS status;
 * every other status is ignored. Unlike the full order summary handler, it touches no loading,
 * paging, polling or tracking state.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel;

import androidx.lifecycle.MediatorLiveData;

import com.zomato.commons.network.Resource;
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSummarySuccessObserver implements Function1 {
    public final MediatorLiveData liveData;
    public final PurchaseGiftVMImpl viewModel;

    public OrderSummarySuccessObserver(MediatorLiveData mediatorLiveData, PurchaseGiftVMImpl purchaseGiftVMImpl) {
        this.liveData = mediatorLiveData;
        this.viewModel = purchaseGiftVMImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.status == Resource.Status.SUCCESS) {
            GiftCardOrderSummaryApiData giftCardOrderSummaryApiData = (GiftCardOrderSummaryApiData) resource.data;
            // A null payload still publishes the builder's result for a null list, with no tab
            // snippet.
            this.liveData.setValue(this.viewModel.buildTabSnippetList(giftCardOrderSummaryApiData != null ? giftCardOrderSummaryApiData.getResults() : null, null));
        }
        return Unit.INSTANCE;
    }
}
