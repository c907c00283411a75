/*
 * Dagger provider that answers Boolean.TRUE every time get is called.
 */
package com.application.zomato.gooutandroid.rewards;

public final class DTRewardsListingViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
