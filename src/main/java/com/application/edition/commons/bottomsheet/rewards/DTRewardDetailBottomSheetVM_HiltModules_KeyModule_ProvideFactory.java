/*
 * Dagger provider whose get always returns Boolean.TRUE; it has no dependencies and keeps no
 * state.
 */
package com.application.edition.commons.bottomsheet.rewards;

public final class DTRewardDetailBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {

  public DTRewardDetailBottomSheetVM_HiltModules_KeyModule_ProvideFactory(
      ) {
  }

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
