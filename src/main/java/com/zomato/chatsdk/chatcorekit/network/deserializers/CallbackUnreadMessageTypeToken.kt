package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import com.google.gson.reflect.TypeToken

/**
 * Gson type that MqttMessageJsonDeserializer reads this kind of MQTT payload as: the count of
 * unread agent messages on the callback screen, as the session's agent details carry it.
 */
class CallbackUnreadMessageTypeToken : TypeToken<CallbackSession.MessageCount>()
