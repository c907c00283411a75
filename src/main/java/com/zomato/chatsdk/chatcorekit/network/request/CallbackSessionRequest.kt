package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * Request body of the create-callback-session call. No caller builds it yet, so it carries no field.
 */
class CallbackSessionRequest : Serializable
