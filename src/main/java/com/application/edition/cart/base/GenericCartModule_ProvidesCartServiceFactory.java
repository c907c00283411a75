package com.application.edition.cart.base;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

/**
 * Supplies the cart API built by the shared network helper; the result of createService is passed
 * through Preconditions.checkNotNullFromProvides before being handed out.
 */
public final class GenericCartModule_ProvidesCartServiceFactory implements Provider {
    @Override
    public final Object get() {
        GenericCartApi api = NetworkUtilsKt.createService(GenericCartApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
