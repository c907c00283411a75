/*
 * Dagger factory whose get builds a new DebugDrawerHelper on every call and keeps no state.
 */
package com.application.zomato.gooutandroid.debug;

import dagger.internal.Factory;

public final class DebugDrawerHelper_Factory implements Factory {
  @Override
  public final Object get() {
    return new DebugDrawerHelper();
  }
}
