/*
 * Holds only the int constant bindsKey, set to 0.
 */
package com.application.edition.commons.bottomsheet.rewards;

public final class DTRewardDetailBottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
