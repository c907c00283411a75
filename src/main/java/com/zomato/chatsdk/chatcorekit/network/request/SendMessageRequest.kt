package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * One message of a send call; MultiMessageRequest groups several under one conversation. No caller builds it yet, so it carries no field.
 */
class SendMessageRequest : Serializable
