package com.zomato.ui.lib.utils

import java.lang.reflect.Type

/** The snippet type adapters of [TypeMapUtils], under the name some network clients use. */
object DeserializerUtils {
    @JvmStatic
    fun getDeserializers(tag: String): Map<Type, Any> = TypeMapUtils.createTypeMap(tag)
}
