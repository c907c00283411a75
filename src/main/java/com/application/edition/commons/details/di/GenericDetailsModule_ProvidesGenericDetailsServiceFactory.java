/*
 * Supplies the GenericDetailListingService built by NetworkUtilsKt.createService, calling it on
 * every get and failing through checkNotNullFromProvides if it yields null.
 */
package com.application.edition.commons.details.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.details.service.GenericDetailListingService;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class GenericDetailsModule_ProvidesGenericDetailsServiceFactory implements Factory {
  @Override
  public final Object get() {
    GenericDetailListingService service = NetworkUtilsKt.createService(GenericDetailListingService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
