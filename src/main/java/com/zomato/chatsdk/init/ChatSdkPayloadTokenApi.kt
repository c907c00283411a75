package com.zomato.chatsdk.init

import android.os.Bundle
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import java.io.Serializable

/** Fetches the payload token that opens a chat, given by the host app. */
interface ChatSdkPayloadTokenApi {
    suspend fun fetchPayloadToken(params: Serializable?, chatTheme: Bundle?): ChatSdkFetchPayloadTokenData
}
