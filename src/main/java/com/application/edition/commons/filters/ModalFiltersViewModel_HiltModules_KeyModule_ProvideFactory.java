/*
 * Dagger factory whose get always returns Boolean.TRUE and creates no object.
 */
package com.application.edition.commons.filters;

import dagger.internal.Factory;

public final class ModalFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
