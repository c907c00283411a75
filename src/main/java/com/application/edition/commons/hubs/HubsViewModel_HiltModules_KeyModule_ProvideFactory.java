package com.application.edition.commons.hubs;

/**
 * Every get() returns Boolean.TRUE.
 */
public final class HubsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.c_2 {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
