package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.zomato.chatsdk.chatcorekit.network.response.HeaderContainerContent
import com.google.gson.reflect.TypeToken

/**
 * Gson type that ZiaOptionTypeDeserializer reads this kind of option content as: the header over a
 * section of the selectable items.
 */
class ItemHeaderTypeToken : TypeToken<HeaderContainerContent>()
