/*
 * Holds the provider index Hilt uses for ScratchCardViewModel's lazy map key.
 */
package com.application.edition.commons.scratchCard;

public final class ScratchCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int providerIndex = 0;
}
