package com.zomato.performance.monitoring.network.common

/** Direction of the data whose usage is counted. */
enum class NetworkUsageType {
    Upload,
    Download
}
