/*
 * Holds only the compile-time int constant KEY, whose value is zero.
 */
package com.application.edition.commons.filters.type2;

public final class ModalFilterType2BottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
