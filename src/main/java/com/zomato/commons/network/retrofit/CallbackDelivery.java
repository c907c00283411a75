package com.zomato.commons.network.retrofit;

import retrofit2.Callback;

/**
 * A Retrofit callback held for delivery of its call's result on another thread; see
 * DeliverResponseTask.
 */
public final class CallbackDelivery {
    public final Callback callback;

    public CallbackDelivery(Callback callback) {
        this.callback = callback;
    }
}
