package com.application.edition.commons.aerobar.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class AerobarModule_ProvidesAerobarServiceFactory implements Factory {
  @Override
  public final Object get() {
    // Builds the retrofit-style service for AerobarApi; Preconditions.checkNotNullFromProvides is called on it before the same
    // instance is returned.
    AerobarApi api = NetworkUtilsKt.createService(AerobarApi.class);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
