/*
 * The constructor takes a dialog type defaulting to CUSTOM and an optional callback, both as plain
 * parameters.
 */
package com.zomato.notifications.permission

class NotificationPermissionModel(
    dialogType: NotificationDialogType = NotificationDialogType.CUSTOM,
    callback: NotificationPermissionCallback? = null
)
