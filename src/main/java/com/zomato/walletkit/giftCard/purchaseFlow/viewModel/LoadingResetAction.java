/*
 * Ignores its argument, marks the cart view model as no longer processing a payment and clears the
 * held live data by posting null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingResetAction implements Function1 {

    public final GiftCartViewModelImpl viewModel;

    public final MediatorLiveData liveData;

    public LoadingResetAction(GiftCartViewModelImpl giftCartViewModelImpl, MediatorLiveData mediatorLiveData) {
        this.viewModel = giftCartViewModelImpl;
        this.liveData = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GiftCartViewModelImpl giftCartViewModelImpl = this.viewModel;
        giftCartViewModelImpl.setPaymentInProgress(false);
        // postValue hands the value to the main thread, so this can be invoked off it; observers
        // see the null later, not on return.
        this.liveData.postValue(null);
        return Unit.INSTANCE;
    }
}
