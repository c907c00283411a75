package com.application.edition.cart.base;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

/**
 * Supplies the cart API built by the shared network helper; the result of createService is passed
 * through N.a before being handed out.
 */
public final class GenericCartModule_ProvidesCartServiceFactory implements Provider {
    @Override
    public final Object get() {
        GenericCartApi api = NetworkUtilsKt.createService(GenericCartApi.class);
        N.a(api);
        return api;
    }
}
