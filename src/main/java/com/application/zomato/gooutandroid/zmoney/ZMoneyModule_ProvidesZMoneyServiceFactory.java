/*
 * Provider that asks NetworkUtilsKt.createService for a ZMoneyService on every get call and
 * rejects a null result before returning it.
 */
package com.application.zomato.gooutandroid.zmoney;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

public final class ZMoneyModule_ProvidesZMoneyServiceFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    ZMoneyService providesZMoneyService = NetworkUtilsKt.createService(ZMoneyService.class);
    Preconditions.checkNotNullFromProvides(providesZMoneyService);
    return providesZMoneyService;
  }
}
