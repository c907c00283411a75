/*
 * A Dagger provider whose get returns Boolean.TRUE on every call.
 */
package com.quavaren.locationsearch;

public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Object get() {
    return Boolean.TRUE;
  }

}
