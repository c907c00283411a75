/*
 * Pairs a required HTTP code with a payload token that may be null.
 */
package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

data class ChatSdkFetchPayloadTokenData(
    val httpCode: Int,
    val payloadToken: String?
) : Serializable
