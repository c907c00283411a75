package com.application.zomato.gooutandroid.editProfile;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class EditProfileModule_ProvidesEditProfileServiceFactory implements Factory {
  @Override
  public final Object get() {
    ProfileApi service = NetworkUtilsKt.createService(ProfileApi.class);
    // N.a runs on the service before it is handed out.
    N.a(service);
    return service;
  }
}
