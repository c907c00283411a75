/*
 * Supplies a CartOfferService built by NetworkUtilsKt.createService.
 */
package com.application.edition.shared;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class CartOfferSharedModule_ProvidesCartOfferSharedServiceFactory implements Factory {
  @Override
  public final Object get() {
    CartOfferService service = NetworkUtilsKt.createService(CartOfferService.class);
    // A null service fails here, so callers never receive null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
