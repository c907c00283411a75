package com.zomato.kmm.jumbo.cache

/** Upload state of a cached event. */
enum class SyncStatus {
    PENDING,
    IN_PROGRESS,
    SUCCESS
}
