/*
 * Factory that builds a new SingleActivityHandler on every get call, with no arguments or caching.
 */
package com.application.zomato.gooutandroid.activity.di;

import com.application.zomato.gooutandroid.activity.SingleActivityHandler;

import dagger.internal.Factory;

public final class SingleActivityModule_ProvidesSingleActivityHandlerFactory implements Factory {
  @Override
  public final Object get() {
    return new SingleActivityHandler();
  }
}
