/*
 * Provider whose get() returns the shared Boolean.TRUE instance on every call.
 */
package com.application.edition.commons.notification;

public final class NotificationBlockerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
