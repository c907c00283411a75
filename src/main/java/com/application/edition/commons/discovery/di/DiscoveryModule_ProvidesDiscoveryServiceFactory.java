package com.application.edition.commons.discovery.di;

import androidx.appcompat.widget.N;

import com.application.edition.commons.discovery.service.DiscoveryService;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

/**
 * Provides the DiscoveryService built by the network helper and hands it back after passing it to
 * N.a.
 */
public final class DiscoveryModule_ProvidesDiscoveryServiceFactory implements Factory {
  @Override
  public final Object get() {
    DiscoveryService service = NetworkUtilsKt.createService(DiscoveryService.class);
    N.a(service);
    return service;
  }
}
