/*
 * get ignores all state and returns Boolean.TRUE on every call.
 */
package com.application.edition.commons.details.ui;

import dagger.internal.Factory;

public final class GenericDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
