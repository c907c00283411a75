/*
 * Gathers a performance row through a Builder whose setters return the builder itself, so calls
 * can be chained. build turns the set values into one JSON object through recordJson, which leaves
 * out nulls. Network usage is nested as its own object under "network_usage_info", made by
 * NetworkInfo.toJson at build time. The record keeps only that JSON and returns a fresh copy from
 * toJson.
 */
package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * A row of the "app_performance_metrics" table: one measured metric with the screen, device and
 * network usage it was measured on. Fields left unset are not sent.
 */
class AppPerfMetric private constructor(private val json: JSONObject) : JsonRecord {
    /**
     * Returns a reparsed copy on each call, so the stored row stays as it was built.
     */
    override fun toJson(): JSONObject = JSONObject(json.toString())

    /** Network use over the measured span: bytes in KiB and cache hit ratios. */
    class NetworkInfo(
        val downloads: Long = 0,
        val uploads: Long = 0,
        val imageDownloads: Long = 0,
        val videoDownloads: Long = 0,
        val imageCacheHitRatio: Double? = null,
        val videoCacheHitRatio: Double? = null
    ) {
        // The four byte counters default to 0 and cannot be null, so they are always sent, zero
        // included. The two ratios are sent only when they are given.
        fun toJson(): JSONObject = recordJson(
            "total_downloads" to downloads, "total_uploads" to uploads,
            "image_downloads" to imageDownloads, "video_downloads" to videoDownloads,
            "image_cache_hit_ratio" to imageCacheHitRatio, "video_cache_hit_ratio" to videoCacheHitRatio
        )
    }

    /**
     * Each setter overwrites the earlier value. Passing null clears it, so that key is left out of
     * the row.
     */
    class Builder {
        private var metricName: String? = null
        private var screenVisited: String? = null
        private var mobileType: String? = null
        private var mobileVersion: String? = null
        private var androidVersion: String? = null
        private var device: String? = null
        private var networkInfo: NetworkInfo? = null

        fun metricName(value: String?) = apply { metricName = value }
        fun screenVisited(value: String?) = apply { screenVisited = value }
        fun mobileType(value: String?) = apply { mobileType = value }
        fun mobileVersion(value: String?) = apply { mobileVersion = value }
        fun androidVersion(value: String?) = apply { androidVersion = value }
        fun device(value: String?) = apply { device = value }
        fun networkInfo(value: NetworkInfo?) = apply { networkInfo = value }

        /**
         * metricName is sent as "event_name" and screenVisited as "page_name". Without
         * networkInfo, the whole "network_usage_info" object is omitted rather than sent empty.
         */
        fun build(): AppPerfMetric = AppPerfMetric(
            recordJson(
                "event_name" to metricName, "page_name" to screenVisited, "mobile_type" to mobileType,
                "mobile_version" to mobileVersion, "android_version" to androidVersion, "device" to device,
                "network_usage_info" to networkInfo?.toJson()
            )
        )
    }
}
