package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/** Result of fetching an access token from the app: the HTTP code (-1 when no call was made) and the auth data on success. */
class ChatSdkFetchTokenData(
    statusCode: Int,
    authData: ChatSdkUserAuthData?
) : Serializable {
    val httpCode: Int = statusCode
    val userAuthData: ChatSdkUserAuthData? = authData
}
