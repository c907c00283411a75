package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.profile.support.SupportApi;

import dagger.internal.Provider;

public final class ProfileModule_ProvideFnfServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new SupportApi on each call. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    SupportApi supportApi = NetworkUtilsKt.createService(SupportApi.class);
    Preconditions.checkNotNullFromProvides(supportApi);
    return supportApi;
  }
}
