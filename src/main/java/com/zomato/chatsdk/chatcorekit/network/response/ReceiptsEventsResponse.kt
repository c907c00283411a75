package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the event-receipts call. The sender only tracks whether the call succeeded and reads no
 * field of it.
 */
class ReceiptsEventsResponse : Serializable
