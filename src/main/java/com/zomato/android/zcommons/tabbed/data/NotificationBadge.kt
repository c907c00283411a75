package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The "notification_badge" of an action bar item ([ActionBarItemData.notificationBadge]), as the server sends it. No field of it is read on the client yet.
 */
class NotificationBadge : Serializable
