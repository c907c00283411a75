/*
 * Creates a new ModalFilterType2BottomSheetVM on every get call, with no inputs.
 */
package com.application.edition.commons.filters.type2;

public final class ModalFilterType2BottomSheetVM_Factory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return new ModalFilterType2BottomSheetVM();
  }
}
