/*
 * Dagger provider whose get builds a new RewardInfoApi through NetworkUtilsKt.createService on
 * every call. Nothing is cached here, so any reuse of one instance has to come from the component
 * that holds this provider.
 */
package com.application.edition.commons.bottomsheet.offers.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.bottomsheet.rewards.RewardInfoApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class RewardsModule_ProvideRewardsAPIServiceFactory implements Provider {

  public RewardsModule_ProvideRewardsAPIServiceFactory(
      ) {
  }

  @Override
  public final Object get() {

    RewardInfoApi rewardsAPIService = NetworkUtilsKt.createService(RewardInfoApi.class);
    // The result is checked by Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(rewardsAPIService);
    return rewardsAPIService;
  }
}
