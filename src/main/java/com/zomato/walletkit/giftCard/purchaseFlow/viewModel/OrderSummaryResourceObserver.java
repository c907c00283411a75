/*
 * Handles each Resource from the order summary request for PurchaseGiftVMImpl. Ordinal 0 clears
 * loading and page index, starts order status polling, publishes the built list and tracks once; 1
 * reports the page and resets paging; 2 sets loading; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel;

import androidx.lifecycle.MediatorLiveData;

import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.walletkit.WalletKitEndpointType;
import com.zomato.walletkit.WalletKitUtilsKt;
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSummaryResourceObserver implements Function1 {

    public final PurchaseGiftVMImpl viewModel;

    public final MediatorLiveData liveData;

    public OrderSummaryResourceObserver(MediatorLiveData mediatorLiveData, PurchaseGiftVMImpl purchaseGiftVMImpl) {
        this.viewModel = purchaseGiftVMImpl;
        this.liveData = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int iOrdinal = resource.status.ordinal();
        PurchaseGiftVMImpl purchaseGiftVMImpl = this.viewModel;
        if (iOrdinal == 0) {
            purchaseGiftVMImpl.getLoadingLiveData().setValue(Boolean.FALSE);
            purchaseGiftVMImpl.getPageIndexLiveData().setValue(null);
            // Polling is launched before the list is published, and only on the ordinal 0 path.
            purchaseGiftVMImpl.launchOrderStatusPolling();
            GiftCardOrderSummaryApiData giftCardOrderSummaryApiData = (GiftCardOrderSummaryApiData) resource.data;
            // No tab snippet is passed, and a null payload gives a null results list to the
            // builder.
            this.liveData.setValue(purchaseGiftVMImpl.buildTabSnippetList(giftCardOrderSummaryApiData != null ? giftCardOrderSummaryApiData.getResults() : null, null));
            PurchaseGiftVMImpl.trackOnce((BaseTrackingData) resource.data);
        } else if (iOrdinal != 1) {
            if (iOrdinal == 2) {
                purchaseGiftVMImpl.getLoadingLiveData().setValue(Boolean.TRUE);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // The fixed page name and the resource message are sent with the order summary
            // endpoint URL built for the view model's service type.
            WalletKitUtilsKt.trackPageShown("GiftCardOrderSummaryFragment", resource.message, WalletKitUtilsKt.buildEndpointUrl(purchaseGiftVMImpl.getServiceType(), WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT), null, null, null);
            purchaseGiftVMImpl.resetPaging();
        }
        return Unit.INSTANCE;
    }
}
