/*
 * Provider whose get() builds a new GalleryDataCurator on every call, with no arguments.
 */
package com.application.edition.commons.gallery.utils;

import dagger.internal.Provider;

public final class GalleryDataCurator_Factory implements Provider {
  @Override
  public final Object get() {
    return new GalleryDataCurator();
  }
}
