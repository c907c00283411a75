/*
 * Supplies the app-start service from RetrofitHelper.createService, passing the string "Edition"
 * unchanged, and throws through checkNotNullFromProvides rather than return null.
 */
package com.application.zomato.gooutandroid.appstart;

import dagger.internal.Preconditions;

import com.zomato.commons.network.retrofit.RetrofitHelper;

import dagger.internal.Factory;

public final class AppStartModule_ProvidesAppStartServiceFactory implements Factory {
  @Override
  public final Object get() {
    AppStartService service = RetrofitHelper.createService(AppStartService.class, "Edition");
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
