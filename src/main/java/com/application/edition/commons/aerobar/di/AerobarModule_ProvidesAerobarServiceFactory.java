package com.application.edition.commons.aerobar.di;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class AerobarModule_ProvidesAerobarServiceFactory implements Factory {
  @Override
  public final Object get() {
    // Builds the retrofit-style service for AerobarApi; N.a is called on it before the same
    // instance is returned.
    AerobarApi api = NetworkUtilsKt.createService(AerobarApi.class);
    N.a(api);
    return api;
  }
}
