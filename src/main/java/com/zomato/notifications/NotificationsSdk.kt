package com.zomato.notifications

/** The notification kit's holder, under the name some callers use. */
typealias NotificationsSdk = NotificationKitHolder
