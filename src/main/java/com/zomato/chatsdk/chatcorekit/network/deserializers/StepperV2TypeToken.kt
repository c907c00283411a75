package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.google.gson.reflect.TypeToken

/** Gson type that ZiaOptionTypeDeserializer reads this kind of option content as. */
class StepperV2TypeToken : TypeToken<StepperV2Data>()
