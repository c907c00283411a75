package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/** Content of a message whose type this version cannot show. */
class UnSupportedBubbleType : Serializable
