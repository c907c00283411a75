package com.library.zomato.jumbo2.structure

/** A row read back from the cache: its id and its data. */
class CacheRow<T>(
    @JvmField val id: String,
    @JvmField val data: T?
)
