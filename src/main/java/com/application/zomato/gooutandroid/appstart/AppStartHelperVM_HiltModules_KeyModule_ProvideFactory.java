/*
 * Factory whose get returns Boolean.TRUE on every call and builds nothing else.
 */
package com.application.zomato.gooutandroid.appstart;

import dagger.internal.Factory;

public final class AppStartHelperVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
