/*
 * Dagger provider whose get always returns Boolean.TRUE, with no dependencies and no state.
 */
package com.application.edition.commons.bottomsheet.remindme;

public final class RemindMeBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {

  public RemindMeBottomSheetVM_HiltModules_KeyModule_ProvideFactory(
      ) {
  }

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
