package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.UpdateSnippetItemData
import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic type at runtime so Gson can deserialize this item data.
 */
class UpdateSnippetItemTypeToken : TypeToken<UpdateSnippetItemData>()
