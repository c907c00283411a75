/*
 * Caching settings that default to off, with no directory and a size of 10 * 1024 * 1024.
 */
package com.zomato.commons.network

import java.io.File

data class CacheConfig(
    val isCachingEnabled: Boolean = false,
    val cacheDirectory: File? = null,
    val cacheSize: Long = 10 * 1024 * 1024
)
