package com.zomato.chatsdk.chatcorekit.network.service

/** Network settings of the current chat. */
object ChatNetworkConfig {
    /** The chat's flow type, which is also the prefix of its endpoints ([ServiceUrls.urlPrefix]). */
    val flowType: String get() = ServiceUrls.urlPrefix
}
