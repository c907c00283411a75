/*
 * Returns Boolean.TRUE from every get call, with no inputs or state.
 */
package com.application.edition.commons.gallery.ui;

public final class DTGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
