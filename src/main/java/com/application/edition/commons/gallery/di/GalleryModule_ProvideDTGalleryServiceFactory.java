/*
 * Provides a GalleryService from NetworkUtilsKt.createService, calling createService anew on every
 * get.
 */
package com.application.edition.commons.gallery.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.gallery.service.GalleryService;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class GalleryModule_ProvideDTGalleryServiceFactory implements Provider {
  @Override
  public final Object get() {
    GalleryService service = NetworkUtilsKt.createService(GalleryService.class);
    // Throws if createService returned null, so callers never receive null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
