package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.google.gson.reflect.TypeToken

/**
 * Gson type that MqttMessageJsonDeserializer reads this kind of MQTT payload as: the callback
 * screen's button to ask for a callback again, with its action.
 */
class CallbackAgainButtonTypeToken : TypeToken<ActionButton>()
