/*
 * A Dagger provider that calls NetworkUtilsKt.createService for LocationSearchService on each get.
 * checkNotNullFromProvides rejects a null result.
 */
package com.quavaren.locationsearch;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

public final class LocationModule_ProvidesLocationServiceFactory implements dagger.internal.Provider {
  @Override
  public Object get() {
    LocationSearchService service = NetworkUtilsKt.createService(LocationSearchService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
