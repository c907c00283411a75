/*
 * Holds a context together with a notifications component as a plain value pair with no behaviour
 * of its own.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context

import com.zomato.notifications.init.NotificationsComponent

class PushNotificationDependencies(
    val context: Context,
    val notificationKitDependencies: NotificationsComponent,
)
