package com.zomato.chatsdk.chatuikit.helpers

/** The chat window's spacing provider, as ChatMainWindowFragment names it. */
typealias ChatSpacingProvider = ChatSpacingConfigurationProvider
