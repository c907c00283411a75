/*
 * Contains just one public compile-time constant, mapKeyIndex, equal to zero.
 */
package com.application.zomato.gooutandroid.notification;

public final class NotificationBlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
