package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the multi-message send. Failures are reported per message list by SendMultiMessageErrorHandler; no field of the body is read.
 */
class MultiMessageResponse : Serializable
