/*
 * Provider that asks NetworkUtilsKt.createService for a GenericFormApi implementation on each
 * get() and returns it only after a non-null check, which throws when the call yields null.
 */
package com.application.edition.commons.genericForm.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.genericForm.GenericFormApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class GenericFormListingModule_ProvideGenericFormListingServiceFactory implements Provider {
  @Override
  public final Object get() {
    GenericFormApi service = NetworkUtilsKt.createService(GenericFormApi.class);
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
