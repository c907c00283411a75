/*
 * Routes one callback value into a shared MediatorLiveData, with the path chosen by kind. Kind 0
 * forwards a String with postValue. Any other kind unwraps a Resource and, only on SUCCESS, sets
 * the transactions tab data taken from the gift card balance response.
 */
package com.jalmevel.dining.reviews.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import com.zomato.commons.network.Resource;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData;
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData;
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BalanceTransactionsHandler implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    public BalanceTransactionsHandler(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.liveData = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // postValue may be called from any thread; observers receive the value later, on
                // the main thread.
                this.liveData.postValue((String) obj);
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                Resource.Status status = resource.status;
                // Loading and error statuses publish nothing, so observers keep whatever value
                // they last saw.
                if (status == Resource.Status.SUCCESS) {
                    GiftCardBalanceApiData giftCardBalanceApiData = (GiftCardBalanceApiData) resource.data;
                    GiftCardBalanceResponseData response;
                    TransactionTabsData transactionsData;
                    // If either the payload or its response is null, null is published, so
                    // observers must accept a null TransactionTabsData.
                    if (giftCardBalanceApiData != null && (response = giftCardBalanceApiData.getResponse()) != null) {
                        transactionsData = response.getTransactionTabsData();
                    } else {
                        transactionsData = null;
                    }
                    // setValue, unlike postValue above, must run on the main thread, so this
                    // branch relies on the Resource being delivered there.
                    this.liveData.setValue(transactionsData);
                }
                return Unit.INSTANCE;
        }
    }
}
