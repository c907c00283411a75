package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.genericListing.GenericListingApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class OrderHistoryModule_ProvidesOrderHistoryServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new GenericListingApi on each call. The result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    GenericListingApi service = NetworkUtilsKt.createService(GenericListingApi.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
