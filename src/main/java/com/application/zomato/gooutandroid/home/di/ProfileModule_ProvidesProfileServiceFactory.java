package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.profile.ProfileApiService;

import dagger.internal.Provider;

public final class ProfileModule_ProvidesProfileServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new ProfileApiService on each call. The result passes through Preconditions.checkNotNullFromProvides before being
    // returned.
    ProfileApiService profileApiService = NetworkUtilsKt.createService(ProfileApiService.class);
    Preconditions.checkNotNullFromProvides(profileApiService);
    return profileApiService;
  }
}
