/*
 * Holds the binding index Hilt uses for ScratchCardViewModel's lazy map key.
 */
package com.application.edition.commons.scratchCard;

public final class ScratchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindingIndex = 0;
}
