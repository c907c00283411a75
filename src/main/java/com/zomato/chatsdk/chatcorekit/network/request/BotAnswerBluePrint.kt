package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * The blueprint of an answer to a bot question, as a bot message keeps it in its option data: a
 * failed answer is sent again from it.
 */
interface BotAnswerBluePrint : Serializable
