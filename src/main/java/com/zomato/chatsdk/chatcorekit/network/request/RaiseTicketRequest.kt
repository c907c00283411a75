package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * Request body of the raise-ticket call. No caller builds it yet, so it carries no field.
 */
class RaiseTicketRequest : Serializable
