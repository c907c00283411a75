/*
 * Dagger factory that creates an ImageUploadService through RetrofitHelper.createService on each
 * get, and throws instead of returning null.
 */
package com.application.zomato.gooutandroid.editProfile.upload;

import dagger.internal.Preconditions;

import com.zomato.commons.network.retrofit.RetrofitHelper;

import dagger.internal.Factory;

public final class ImageUploadModule_ProvidesImageUploadServiceFactory implements Factory {
  @Override
  public final Object get() {
    // The string "Edition" is passed as the second argument to createService, alongside the
    // service class.
    ImageUploadService service = RetrofitHelper.createService(ImageUploadService.class, "Edition");
    // Preconditions.checkNotNullFromProvides is applied before the service is returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
