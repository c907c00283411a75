package com.zomato.chatsdk.chatuikit.helpers

/** Earlier name of the chat window's spacing provider. */
typealias ChatSpacingConfigurationProvider = ChatSpacingProvider
