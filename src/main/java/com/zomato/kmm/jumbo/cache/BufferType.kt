package com.zomato.kmm.jumbo.cache

/** The two event caches: JSON (textual_cache) and proto (proto_cache). */
enum class BufferType {
    JSON,
    PROTO
}
