/*
 * Provider that always returns Boolean.TRUE for ScratchCardViewModel's Hilt key module.
 */
package com.application.edition.commons.scratchCard;

public final class ScratchCardViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
      return Boolean.TRUE;
    }
}
