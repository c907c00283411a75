/*
 * Holds only LAZY_MAP_KEY_INDEX, a compile-time int constant set to zero.
 */
package com.application.edition.commons.details.ui;

public final class GenericDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY_INDEX = 0;
}
