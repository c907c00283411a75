/*
 * Contains only one public compile-time constant, mapKeyIndex, whose value is zero.
 */
package com.application.zomato.gooutandroid.profile.notification;

public final class NotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
