package com.application.edition.commons.genericForm.di;

import androidx.appcompat.widget.N;

import com.application.edition.commons.genericForm.GenericFormApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

/**
 * Builds the GenericFormApi service through NetworkUtilsKt on every get().
 */
public final class GenericFormListingModule_ProvideGenericFormListingServiceFactory implements Provider {
  @Override
  public final Object get() {
    GenericFormApi service = NetworkUtilsKt.createService(GenericFormApi.class);
    // The result is passed to N.a before it is returned.
    N.a(service);
    return service;
  }
}
