/*
 * Holds only the int constant provideKey, set to 0.
 */
package com.application.edition.commons.bottomsheet.rewards;

public final class DTRewardDetailBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
