/*
 * Holds an optional HTTP code, user auth data and payload token; every field defaults to null.
 */
package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

data class ChatSdkFetchAccessAndPayloadTokensData(
    val httpCode: Int? = null,
    val userAuthData: ChatSdkUserAuthData? = null,
    val payloadToken: String? = null
) : Serializable
