/*
 * Supplies the account-settings service by creating it through NetworkUtilsKt.createService.
 */
package com.application.zomato.gooutandroid.accountSettings;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class AccountSettingsModule_ProvidesAccountSettingsServiceFactory implements Factory {
  @Override
  public final Object get() {
    AccountSettingsService service = NetworkUtilsKt.createService(AccountSettingsService.class);
    // checkNotNullFromProvides throws if createService returned null, so this factory never hands
    // out null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
