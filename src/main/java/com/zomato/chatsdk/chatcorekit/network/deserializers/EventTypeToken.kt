package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Gson type that MqttMessageJsonDeserializer reads this kind of MQTT payload as. No reader of an
 * "event" payload says what it holds, so it is kept as the JSON object that arrived.
 */
class EventTypeToken : TypeToken<JsonObject>()
