package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the push-token registration call. The caller only checks whether the call succeeded and reads no field of it.
 */
class FCMTokenServerResponse : Serializable
