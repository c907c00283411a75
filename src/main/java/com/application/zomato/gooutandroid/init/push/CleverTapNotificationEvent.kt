/*
 * Carries the campaign fields read from a CleverTap push to the tracker.
 */
package com.application.zomato.gooutandroid.init.push

data class CleverTapNotificationEvent(
    val campaignId: String?,
    val campaignType: String,
    val campaignImageKey: String?,
    val isNotificationChannelActive: Boolean,
)
