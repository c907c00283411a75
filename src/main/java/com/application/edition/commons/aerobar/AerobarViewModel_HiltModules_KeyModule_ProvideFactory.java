/*
 * Dagger factory whose get returns Boolean.TRUE on every call, taking no input.
 */
package com.application.edition.commons.aerobar;

import dagger.internal.Factory;

public final class AerobarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
