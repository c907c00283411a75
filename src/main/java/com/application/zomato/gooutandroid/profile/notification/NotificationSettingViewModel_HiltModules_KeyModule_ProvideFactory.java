/*
 * Provider whose get returns Boolean.TRUE on every call and constructs nothing.
 */
package com.application.zomato.gooutandroid.profile.notification;

public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
