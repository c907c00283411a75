/*
 * Provider that builds a new EditionNotificationChannelProvider on every get call and caches
 * nothing.
 */
package com.application.zomato.gooutandroid.init.push;

public final class EditionNotificationChannelProvider_Factory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new EditionNotificationChannelProvider();
    }
}
