/*
 * Dagger provider that builds the reward listing service through NetworkUtilsKt.createService on
 * each get, and fails with a null-pointer error if that call returns null.
 */
package com.application.zomato.gooutandroid.rewards.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.rewards.RewardListingService;

import dagger.internal.Provider;

public final class RewardsModule_ProvideRewardAPIServiceFactory implements Provider {
  @Override
  public final Object get() {
    RewardListingService provideRewardAPIService = NetworkUtilsKt.createService(RewardListingService.class);
    Preconditions.checkNotNullFromProvides(provideRewardAPIService);
    return provideRewardAPIService;
  }
}
