package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the deferred app config call, made after start-up when the chat config asks for it. No field of it is read.
 */
class DeferredAppConfig : Serializable
