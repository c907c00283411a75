package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.UpdateSnippetsActionData
import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic type at runtime so Gson can deserialize this action data.
 */
class UpdateSnippetsTypeToken : TypeToken<UpdateSnippetsActionData>()
