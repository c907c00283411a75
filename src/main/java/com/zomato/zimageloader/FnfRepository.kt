package com.zomato.zimageloader

/**
 * What the application object may tell the image loader: the disk cache size, the HTTP client and
 * whether Glide's executors report their uncaught failures. An app that does not implement it gets the defaults.
 */
interface FnfRepository {
    /** Disk cache size in megabytes. */
    fun getDiskCacheSizeInMb(): Int

    fun isCustomExecutorEnabled(): Boolean

    /** Told when a task on one of Glide's executors fails. */
    fun onExecutorError()

    /** The HTTP client image URLs are loaded with. */
    fun getCallFactory(): okhttp3.Call.Factory
}
