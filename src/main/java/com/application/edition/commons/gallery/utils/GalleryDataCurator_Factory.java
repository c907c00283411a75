package com.application.edition.commons.gallery.utils;

import dagger.internal.c_2;

/**
 * Provides a new GalleryDataCurator on every get(), with no caching or scoping.
 */
public final class GalleryDataCurator_Factory implements c_2 {
  @Override
  public final Object get() {
    return new GalleryDataCurator();
  }
}
