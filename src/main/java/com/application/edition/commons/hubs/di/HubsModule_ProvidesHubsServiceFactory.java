/*
 * Provider that creates a HubsService through NetworkUtilsKt.createService on each get() and
 * returns it once it passes a non-null check, which throws if creation gave null.
 */
package com.application.edition.commons.hubs.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.hubs.service.HubsService;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class HubsModule_ProvidesHubsServiceFactory implements Provider {
  @Override
  public final Object get() {
    HubsService service = NetworkUtilsKt.createService(HubsService.class);
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
