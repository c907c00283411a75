/*
 * Dagger provider that returns Boolean.TRUE from get on every call.
 */
package com.application.zomato.gooutandroid.zmoney;

public final class ZMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
