/*
 * Holds a notification token and an enabled flag, both nullable and defaulting to null.
 */
package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

data class ChatSdkNotificationsData(
    val token: String? = null,
    val notificationEnabled: Boolean? = null,
) : Serializable
