package com.application.edition.commons.notification;

/**
 * Every get() returns Boolean.TRUE.
 */
public final class NotificationBlockerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.c_2 {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
