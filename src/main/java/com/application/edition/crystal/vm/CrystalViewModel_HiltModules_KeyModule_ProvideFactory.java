/*
 * A Provider whose get() always returns Boolean.TRUE, with no state and nothing to resolve.
 */
package com.application.edition.crystal.vm;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrystalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
