/*
 * Provider that builds a NotificationBlockerService through NetworkUtilsKt.createService on each
 * get call and rejects a null result before handing it back.
 */
package com.application.zomato.gooutandroid.notification;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

public final class NotificationBlockerModule_ProvidesNotificationBlockerServiceFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        NotificationBlockerService notificationBlockerService = NetworkUtilsKt.createService(NotificationBlockerService.class);
        Preconditions.checkNotNullFromProvides(notificationBlockerService);
        return notificationBlockerService;
    }
}
