package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse
import com.google.gson.reflect.TypeToken

/** Gson type that ZiaCardJsonDeserializer reads this kind of card content as. */
class PairTypeToken : TypeToken<ZiaBotCardSegmentContentResponse>()
