package com.quavaren.locationsearch;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

/**
 * Each get() call asks createService for the service. Nothing is cached here.
 */
public final class LocationModule_ProvidesLocationServiceFactory implements dagger.internal.Provider {
  @Override
  public Object get() {
    LocationSearchService service = NetworkUtilsKt.createService(LocationSearchService.class);
    N.a(service);
    return service;
  }
}
