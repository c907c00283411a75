/*
 * Provider whose get() returns the shared Boolean.TRUE instance on each call.
 */
package com.application.edition.commons.hubs;

public final class HubsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
