/*
 * Provides an OfferWallService by calling NetworkUtilsKt.createService on each get.
 * checkNotNullFromProvides throws instead of letting a null service escape.
 */
package com.application.edition.promo.base;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import com.zomato.ui.atomiclib.data.text.Factory;

public final class OfferWallModule_ProvidesGenericOfferWallServiceFactory implements Factory {
    @Override
    public final Object get() {
        OfferWallService service = NetworkUtilsKt.createService(OfferWallService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
