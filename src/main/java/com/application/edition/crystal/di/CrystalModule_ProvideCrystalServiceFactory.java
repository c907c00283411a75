package com.application.edition.crystal.di;

import dagger.internal.Preconditions;

import com.application.edition.crystal.service.CrystalApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class CrystalModule_ProvideCrystalServiceFactory implements Factory {

  @Override
  public final Object get() {
    // Same pattern as the other module factories: build via the shared helper, then pass it to Preconditions.checkNotNullFromProvides
    // before returning.
    CrystalApi service = NetworkUtilsKt.createService(CrystalApi.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
