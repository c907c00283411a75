/*
 * Holds a fixed map key value of zero for the rewards view-model binding.
 */
package com.application.zomato.gooutandroid.rewards;

public final class DTRewardsListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyValue = 0;
}
