package com.application.edition.commons.notification;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

/**
 * Builds the NotificationBlockerService through NetworkUtilsKt on every get().
 */
public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    NotificationBlockerService service = NetworkUtilsKt.createService(NotificationBlockerService.class);
    // The result is passed to N.a before it is returned.
    N.a(service);
    return service;
  }
}
