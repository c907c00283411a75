/*
 * Callback run when a payment flow ends: it ignores its Boolean argument and clears the view
 * model's payment-in-progress flag. It then posts null to the shared MediatorLiveData so observers
 * see the loading state reset.
 */
package com.zomato.dining.zomatoPayV3;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartLoadingResetter implements Function1 {
    public final MediatorLiveData loadingState;
    public final ZomatoPayV3CartViewModelImpl viewModel;

    public CartLoadingResetter(MediatorLiveData mediatorLiveData, ZomatoPayV3CartViewModelImpl zomatoPayV3CartViewModelImpl) {
        this.viewModel = zomatoPayV3CartViewModelImpl;
        this.loadingState = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        this.viewModel.setPaymentInProgress(false);
        this.loadingState.postValue(null);
        return Unit.INSTANCE;
    }
}
