/*
 * Dagger factory that builds a ProfileApi through NetworkUtilsKt.createService on each get, and
 * throws rather than hand out a null service.
 */
package com.application.zomato.gooutandroid.editProfile;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class EditProfileModule_ProvidesEditProfileServiceFactory implements Factory {
  @Override
  public final Object get() {
    // A new service is requested on every call, since this factory caches nothing.
    ProfileApi service = NetworkUtilsKt.createService(ProfileApi.class);
    // Preconditions.checkNotNullFromProvides runs on the service before it is handed out.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
