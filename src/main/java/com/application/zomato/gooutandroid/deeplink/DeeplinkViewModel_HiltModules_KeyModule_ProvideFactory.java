/*
 * Dagger factory whose get returns Boolean.TRUE, the same boxed instance on every call.
 */
package com.application.zomato.gooutandroid.deeplink;

import dagger.internal.Factory;

public final class DeeplinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
