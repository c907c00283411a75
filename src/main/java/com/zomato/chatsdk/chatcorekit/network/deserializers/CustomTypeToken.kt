package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreResponse
import com.google.gson.reflect.TypeToken

/** Gson type that MqttMessageJsonDeserializer reads this kind of MQTT payload as. */
class CustomTypeToken : TypeToken<ChatCoreResponse>()
