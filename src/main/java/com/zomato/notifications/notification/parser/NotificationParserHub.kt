package com.zomato.notifications.notification.parser

import com.zomato.notifications.notification.channels.ChannelRegistry

/** The parts an incoming push goes through: the processor that shows it and the channel registry. */
class NotificationParserHub(
    val processor: NotificationProcessor?,
    val channelRegistry: ChannelRegistry,
)
