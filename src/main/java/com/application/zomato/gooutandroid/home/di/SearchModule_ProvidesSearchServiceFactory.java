package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.home.search.SearchService;

import dagger.internal.Provider;

public final class SearchModule_ProvidesSearchServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new SearchService on each call. The result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    SearchService service = NetworkUtilsKt.createService(SearchService.class);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
