/*
 * Observes an optional message string. Every change sets the view model's error code to 1, shows a
 * toast only for a non-empty message, and finally posts null to the result LiveData.
 */
package com.zomato.dining.zomatoPayV3;

import androidx.lifecycle.MediatorLiveData;

import com.zomato.lifecycle.TypedObserver;

public final class CartMessageObserver implements TypedObserver {
    public final MediatorLiveData resultLiveData;
    public final ZomatoPayV3CartViewModelImpl viewModel;

    public CartMessageObserver(MediatorLiveData mediatorLiveData, ZomatoPayV3CartViewModelImpl zomatoPayV3CartViewModelImpl) {
        this.viewModel = zomatoPayV3CartViewModelImpl;
        this.resultLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        ZomatoPayV3CartViewModelImpl zomatoPayV3CartViewModelImpl = this.viewModel;
        zomatoPayV3CartViewModelImpl.getErrorCodeLD().postValue(1);
        if (str != null) {
            // An empty string counts as no message, so "" still posts the error code but no toast.
            if (str.length() <= 0) {
                str = null;
            }
            if (str != null) {
                zomatoPayV3CartViewModelImpl.getShowToastLD().postValue(str);
            }
        }
        this.resultLiveData.postValue(null);
    }
}
