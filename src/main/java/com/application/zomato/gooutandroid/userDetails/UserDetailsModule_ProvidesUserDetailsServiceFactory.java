package com.application.zomato.gooutandroid.userDetails;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

/**
 * Builds the user details API through the shared network helper.
 */
public final class UserDetailsModule_ProvidesUserDetailsServiceFactory implements Provider {
  @Override
  public final Object get() {
    UserDetailsApi providesUserDetailsService = NetworkUtilsKt.createService(UserDetailsApi.class);
    // Runs a check on the result before returning it.
    N.a(providesUserDetailsService);
    return providesUserDetailsService;
  }
}
