/*
 * Holds only the compile-time int constant KEY, whose value is zero.
 */
package com.application.edition.commons.gallery.ui;

public final class DTGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
