/*
 * Empty interface with no members; the model accepts one optionally.
 */
package com.zomato.notifications.permission

interface NotificationPermissionCallback
