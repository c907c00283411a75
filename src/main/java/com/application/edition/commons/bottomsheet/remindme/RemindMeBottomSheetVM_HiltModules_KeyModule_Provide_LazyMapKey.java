/*
 * Holds only the int constant provideKey, set to 0.
 */
package com.application.edition.commons.bottomsheet.remindme;

public final class RemindMeBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
