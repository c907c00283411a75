package com.zomato.ui.atomiclib.init.providers

import java.lang.reflect.Type

/**
 * Maps a snippet layout type from the server to the data type its JSON is parsed into.
 */
interface AtomicTypeResolver {
    fun resolveType(layoutType: String?): Type?
}
