package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the question page call. No caller reads a field of it yet.
 */
class FetchPageResponse : Serializable
