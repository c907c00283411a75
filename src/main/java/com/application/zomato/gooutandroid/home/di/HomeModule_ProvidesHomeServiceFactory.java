package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.home.service.HomeService;

import dagger.internal.Provider;

public final class HomeModule_ProvidesHomeServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new service on each call. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    HomeService service = NetworkUtilsKt.createService(HomeService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
