/*
 * Holds only the public compile-time constant mapKeyIndex, fixed at zero.
 */
package com.application.zomato.gooutandroid.notification;

public final class NotificationBlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
