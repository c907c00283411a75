package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.utils.ChatUtils

/**
 * Builds request URLs for the ChatSDK.
 * Supports optional url prefix: when set, paths are {prefix}/{endpoint}, or builder/{endpoint} for the builder flow.
 */
object ServiceUrls {

    // ─── Prefixes ─────────────────────────────────────────────────────────────
    /** URL prefix for user endpoints (e.g. "builder" or custom). Empty = no prefix. */
    var urlPrefix = ""

    /** [urlPrefix], as the repositories name it. */
    val apiPrefix: String get() = urlPrefix
    val prefix: String get() = urlPrefix

    // ─── Register / Session
    // ─────────────────────────────────────────────────────
    fun getOrCreateSessionUrl(): String {
        // The branch order matters: the default-flow check runs before the literal prefix
        // comparisons, so it takes precedence.
        return when {
            ChatUtils.isDefaultFlowType(urlPrefix) -> prefixedUrl("user/users/getOrCreateIssue", urlPrefix)
            urlPrefix == "messaging" -> prefixedUrl("user/users/getOrCreateMessagingConversation", urlPrefix)
            urlPrefix == "builder" -> builderUrl("user/getOrCreateIssue")
            else -> prefixedUrl("user/users/getOrCreateSession", urlPrefix)
        }
    }

    /**
     * For example, an empty prefix gives "user/users/messages", and "builder" gives
     * "builder/user/messages".
     */
    fun getMessagesUrl(): String =
        if (urlPrefix == "builder") builderUrl("user/messages") else prefixedUrl("user/users/messages", urlPrefix)

    /**
     * The result is "builder/"+suffix whenever urlPrefix is non-empty, even if it is not
     * "builder". An empty prefix returns the suffix unchanged.
     */
    fun builderUrl(suffix: String): String {
        if (urlPrefix.isEmpty()) return suffix
        // Builder endpoints sit under the "builder" path.
        return "builder/${suffix}"
    }

    /** [path] under the current [urlPrefix], as [prefixedUrl] builds it. */
    fun buildUrl(path: String): String = prefixedUrl(path, urlPrefix)

    /**
     * "builder" is treated like an empty prefix, because builder paths are built by builderUrl
     * instead.
     */
    fun prefixedUrl(path: String, prefix: String): String {
        return if (prefix.isEmpty() || prefix == "builder") path else "$prefix/$path"
    }
}
