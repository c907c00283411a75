/*
 * Kotlin function object with two behaviours selected by the constructor's type value. With 0 it
 * reacts to each Resource from the customisation page request, updating the PurchaseGiftVMImpl's
 * loading and paging state, publishing the built snippet list to the mediator live data and
 * sending tracking. With any other value it ignores its argument and hands the view model and live
 * data to ZWalletBaseCartVMImpl's cancel reset. The view model is cast per branch, so the type
 * value must match the view model class passed in.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.walletkit.WalletKitEndpointType;
import com.zomato.walletkit.WalletKitUtilsKt;
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomisationResourceObserver implements Function1 {
    public final int type;
    public final ViewModel viewModel;
    public final MediatorLiveData liveData;

    public CustomisationResourceObserver(int i, MediatorLiveData mediatorLiveData, ViewModel viewModel) {
        this.type = i;
        this.viewModel = viewModel;
        this.liveData = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Resource resource = (Resource) obj;
                // Branches on the status ordinal: 0 publishes data, 1 reports the page with the
                // resource message and resets paging, 2 turns loading on, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int iOrdinal = resource.status.ordinal();
                Object obj2 = null;
                ViewModel viewModel = this.viewModel;
                MediatorLiveData mediatorLiveData = this.liveData;
                if (iOrdinal == 0) {
                    PurchaseGiftVMImpl purchaseGiftVMImpl = (PurchaseGiftVMImpl) viewModel;
                    purchaseGiftVMImpl.getLoadingLiveData().setValue(Boolean.FALSE);
                    purchaseGiftVMImpl.getPageIndexLiveData().setValue(null);
                    GiftCardCustomisationApiData giftCardCustomisationApiData2 = (GiftCardCustomisationApiData) resource.data;
                    // A null payload still overwrites selectedIdentifier, clearing it to null.
                    purchaseGiftVMImpl.selectedIdentifier = giftCardCustomisationApiData2 != null ? giftCardCustomisationApiData2.getCurrency() : null;
                    List listA = giftCardCustomisationApiData2 != null ? giftCardCustomisationApiData2.getResults() : null;
                    SnippetResponseData tabsData = giftCardCustomisationApiData2 != null ? giftCardCustomisationApiData2.getTabsData() : null;
                    if (tabsData != null) {
                        Object snippetData = tabsData.getSnippetData();
                        // Only a BaseTabSnippet is passed on; any other snippet data, or no tabs
                        // data, gives a null tab snippet to the list builder.
                        if (snippetData instanceof BaseTabSnippet) {
                            obj2 = (BaseTabSnippet) snippetData;
                        }
                    }
                    // Loading and page index are cleared before the list is set, so list observers
                    // run with loading already off.
                    mediatorLiveData.setValue(purchaseGiftVMImpl.buildTabSnippetList(listA, (BaseTabSnippet) obj2));
                    PurchaseGiftVMImpl.trackOnce((BaseTrackingData) resource.data);
                } else if (iOrdinal != 1) {
                    if (iOrdinal == 2) {
                        PurchaseGiftVMImpl purchaseGiftVMImpl2 = (PurchaseGiftVMImpl) viewModel;
                        purchaseGiftVMImpl2.getLoadingLiveData().setValue(Boolean.TRUE);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    PurchaseGiftVMImpl purchaseGiftVMImpl3 = (PurchaseGiftVMImpl) viewModel;
                    WalletKitUtilsKt.trackPageShown("GiftCardCustomisationFragment", resource.message, WalletKitUtilsKt.buildEndpointUrl(purchaseGiftVMImpl3.getServiceType(), WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT), null, null, null);
                    purchaseGiftVMImpl3.resetPaging();
                }
                return Unit.INSTANCE;
            default:
                // The incoming value is not read here; the call only needs the view model and the
                // live data.
                ZWalletBaseCartVMImpl.resetOngoingAndClearProgressOnCancel((ZWalletBaseCartVMImpl) this.viewModel, this.liveData);
                return Unit.INSTANCE;
        }
    }
}
