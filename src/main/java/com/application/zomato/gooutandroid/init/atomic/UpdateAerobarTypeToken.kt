package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.UpdateAerobarData
import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic type at runtime so Gson can deserialize this aerobar data.
 */
class UpdateAerobarTypeToken : TypeToken<UpdateAerobarData>()
