package com.application.edition.commons.scratchCard.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.scratchCard.ScratchCardApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class ScratchCardModule_ProvideScratchCardApiServiceFactory implements Factory {

  @Override
  public final Object get() {
    // Retrofit-style service built by the shared network helper; one instance per get call unless
    // the binding is scoped elsewhere.
    ScratchCardApi service = NetworkUtilsKt.createService(ScratchCardApi.class);
    // Preconditions.checkNotNullFromProvides is handed the service before it is returned; a null here must not reach the graph.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
