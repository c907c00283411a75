package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the read-receipts call for one message. No caller reads a field of it yet.
 */
class ReadReceiptsResponse : Serializable
