package com.application.edition.commons.discovery.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.discovery.service.DiscoveryService;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

/**
 * Provides the DiscoveryService built by the network helper and hands it back after passing it to
 * Preconditions.checkNotNullFromProvides.
 */
public final class DiscoveryModule_ProvidesDiscoveryServiceFactory implements Factory {
  @Override
  public final Object get() {
    DiscoveryService service = NetworkUtilsKt.createService(DiscoveryService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
