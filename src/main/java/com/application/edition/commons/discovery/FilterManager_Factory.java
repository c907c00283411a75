/*
 * Dagger factory that creates a new FilterManager on each get call.
 */
package com.application.edition.commons.discovery;

import dagger.internal.Factory;

public final class FilterManager_Factory implements Factory {
  @Override
  public final Object get() {
    return new FilterManager();
  }
}
