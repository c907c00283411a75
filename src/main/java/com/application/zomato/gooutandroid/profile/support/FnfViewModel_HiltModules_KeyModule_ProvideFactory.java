/*
 * Dagger provider whose get returns Boolean.TRUE on every call, whatever the state.
 */
package com.application.zomato.gooutandroid.profile.support;

public final class FnfViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
