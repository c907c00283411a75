package com.application.zomato.gooutandroid.edp;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class EDPModule_ProvidesEDPServiceFactory implements Factory {
  @Override
  public final Object get() {
    EdpService service = NetworkUtilsKt.createService(EdpService.class);
    // N.a is called on the service before returning it.
    N.a(service);
    return service;
  }
}
