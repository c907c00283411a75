/*
 * Holds just the public compile-time constant mapKeyIndex, set to zero.
 */
package com.application.zomato.gooutandroid.profile.notification;

public final class NotificationSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
