package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse

/** [trackApiResponse] called on the response itself. */
fun ChatCoreBaseResponse<*>.trackApiResponse() = trackApiResponse(this)
