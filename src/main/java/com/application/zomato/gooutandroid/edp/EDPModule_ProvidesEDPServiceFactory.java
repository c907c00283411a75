/*
 * Dagger factory that builds an EdpService through NetworkUtilsKt.createService on each get, and
 * refuses to hand out a null result.
 */
package com.application.zomato.gooutandroid.edp;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class EDPModule_ProvidesEDPServiceFactory implements Factory {
  @Override
  public final Object get() {
    // A fresh service is requested on every call, with no instance kept between calls.
    EdpService service = NetworkUtilsKt.createService(EdpService.class);
    // Preconditions.checkNotNullFromProvides is called on the service before returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
