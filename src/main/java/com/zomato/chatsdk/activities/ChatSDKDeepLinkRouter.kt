package com.zomato.chatsdk.activities

import android.net.Uri

/**
 * Reads the chat SDK's deeplinks, which have the form scheme://unified-support/<type>/...: the
 * first path segment names the support screen (the source the chat is opened for).
 */
object ChatSDKDeepLinkRouter {

    /** The screen type a deeplink routes to, or null when the deeplink has no path. */
    @JvmStatic
    fun parseType(deeplink: String): String? = Uri.parse(deeplink).pathSegments.firstOrNull()
}
