package com.zomato.ui.init

import java.lang.reflect.Type

/** Snippet classes by type name, registered per response tag. */
object SnippetTypeRegistry {

    /** Maps a snippet's type name (and a footer's snippet type) to the class its data parses into. */
    interface SnippetTypeProvider {
        fun getType(typeKey: String?): Type?
        fun getFooterSnippetType(type: String): Type? = getType(type)
    }

    @JvmStatic
    val providers: HashMap<String, SnippetTypeProvider> = HashMap()
}
