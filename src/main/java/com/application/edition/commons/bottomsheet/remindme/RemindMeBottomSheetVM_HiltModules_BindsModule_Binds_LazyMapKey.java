/*
 * Holds only the int constant bindsKey, set to 0.
 */
package com.application.edition.commons.bottomsheet.remindme;

public final class RemindMeBottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
