/*
 * Dagger provider returning a UserDetailsApi made by createService each time get runs;
 * checkNotNullFromProvides throws if the created service is null.
 */
package com.application.zomato.gooutandroid.userDetails;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class UserDetailsModule_ProvidesUserDetailsServiceFactory implements Provider {
  @Override
  public final Object get() {
    UserDetailsApi providesUserDetailsService = NetworkUtilsKt.createService(UserDetailsApi.class);
    Preconditions.checkNotNullFromProvides(providesUserDetailsService);
    return providesUserDetailsService;
  }
}
