/*
 * Provider that builds a NotificationBlockerService through NetworkUtilsKt.createService on every
 * get() and returns it after a non-null check that throws if creation gave null.
 */
package com.application.edition.commons.notification;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    NotificationBlockerService service = NetworkUtilsKt.createService(NotificationBlockerService.class);
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
