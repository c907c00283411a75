package com.application.zomato.gooutandroid.deeplink;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class ResolveLinksModule_ProvidesResolveLinksServiceFactory implements Factory {
  @Override
  public final Object get() {
    // Service comes from NetworkUtilsKt.createService, keyed only by the interface class.
    DeeplinkService service = NetworkUtilsKt.createService(DeeplinkService.class);
    // Preconditions.checkNotNullFromProvides is called on the created service before it is returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
