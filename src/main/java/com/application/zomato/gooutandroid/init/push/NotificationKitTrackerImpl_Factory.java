/*
 * Provider returning a fresh NotificationKitTrackerImpl on each get, with no caching.
 */
package com.application.zomato.gooutandroid.init.push;

public final class NotificationKitTrackerImpl_Factory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new NotificationKitTrackerImpl();
    }
}
