/*
 * Defines a serializable app-performance record whose JSON keys come from @SerialName and whose
 * frame, CPU, memory, network and startup measures are nested data classes. The builder and the
 * table name are @Transient, so they stay out of the encoded output. The constructor passes seven
 * nulls to JTableBase.
 */
package com.zomato.kmm.jtables.tables.appPerf

import com.zomato.kmm.jtables.tables.base.JTableBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class AppPerfMetric(
    @Transient
    val builder: AppPerfMetricBuilder = AppPerfMetricBuilder()
) : JTableBase(null, null, null, null, null, null, null) {

    @Transient
    override val tableName = "app_performance_metrics"

    @SerialName("event_name")
    val eventName: String? = null

    @SerialName("page_name")
    val pageName: String? = null

    @SerialName("country_id")
    val countryId: Int? = null

    @SerialName("entity_id")
    val entityId: String? = null

    @SerialName("entity_type")
    val entityType: String? = null

    @SerialName("business_type")
    val businessType: String? = null

    val duration: Long? = null

    @SerialName("frame_info")
    val frameInfo: FrameInfo? = null

    @SerialName("is_debug")
    val isDebug: Boolean? = null

    @SerialName("cpu_info")
    val cpuInfo: CpuInfo? = null

    @SerialName("memory_info")
    val memoryInfo: MemoryInfo? = null

    @SerialName("network_usage_info")
    val networkUsageInfo: NetworkInfo? = null

    @SerialName("app_startup_time_info")
    val appStartupTimeInfo: AppStartupTimeInfo? = null

    /**
     * Both counts default to 0, so an input missing either key decodes as a zero count.
     */
    @Serializable
    data class FrameInfo(
        @SerialName("slow_frames") val slowFrames: Int = 0,
        @SerialName("frame_counts") val frameCounts: Int = 0
    )

    /**
     * CpuInfo and MemoryInfo give no defaults, so decoding either one fails unless every one of
     * their keys is present.
     */
    @Serializable
    data class CpuInfo(
        @SerialName("total_cores") val totalNumberOfCores: Int,
        @SerialName("clock_speed") val clockSpeedInHz: Long,
        @SerialName("available_cores") val availableNumberOfCores: Int,
        @SerialName("rel_avg_usage") val relAvgUsagePercent: Float
    )

    @Serializable
    data class MemoryInfo(
        @SerialName("app_memory") val totalMemoryInMB: Long,
        @SerialName("available_os_memory") val freeMemoryInMB: Long,
        @SerialName("native_allocated_heap") val nativeAllocatedHeapInMB: Long,
        @SerialName("native_heap_size") val nativeHeapSizeInMB: Long,
        @SerialName("native_heap_free") val nativeHeapFreeInMB: Long,
        @SerialName("private_with_shared_memory") val pssInMB: Long,
        @SerialName("device_ram") val deviceRamInMB: Long,
        @SerialName("app_max_memory") val maxMemoryInMB: Long
    )

    /**
     * The totals default to 0, but the cache hit ratios are nullable with a null default, so an
     * absent ratio stays distinct from 0.0.
     */
    @Serializable
    data class NetworkInfo(
        @SerialName("total_downloads") val downloads: Long = 0,
        @SerialName("total_uploads") val uploads: Long = 0,
        @SerialName("image_downloads") val imageDownloads: Long = 0,
        @SerialName("video_downloads") val videoDownloads: Long = 0,
        @SerialName("image_cache_hit_ratio") val imageCacheUsage: Double? = null,
        @SerialName("video_cache_hit_ratio") val videoCacheUsage: Double? = null
    )

    /**
     * Every phase defaults to -1 rather than 0, so a phase whose key is absent decodes as -1.
     */
    @Serializable
    data class AppStartupTimeInfo(
        @SerialName("code_load_time") val codeLoadTime: Long = -1,
        @SerialName("system_init_time") val systemInitTime: Long = -1,
        @SerialName("app_attr_init_time") val appAttributesInitTime: Long = -1,
        @SerialName("app_init_time") val appInitTime: Long = -1,
        @SerialName("screen_pre_init_time") val screenPreInitTime: Long = -1,
        @SerialName("screen_attr_init_time") val screenAttributesInitTime: Long = -1,
        @SerialName("screen_init_time") val screenInitTime: Long = -1
    )
}
