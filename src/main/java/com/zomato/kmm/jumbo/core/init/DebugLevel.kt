package com.zomato.kmm.jumbo.core.init

/** Which parts of the event pipeline write debug logs. */
enum class DebugLevel {
    DEFAULT,
    NETWORK,
    DATABASE,
    SYNC,
    ALL
}
