package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the unread-count call. No caller reads a field of it yet.
 */
class UnreadCountResponse : Serializable
