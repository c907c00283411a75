/*
 * Provider whose get hands back Boolean.TRUE on every call and builds nothing.
 */
package com.application.zomato.gooutandroid.notification;

public final class NotificationBlockerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
