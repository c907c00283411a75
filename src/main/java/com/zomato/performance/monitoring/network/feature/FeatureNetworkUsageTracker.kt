/*
 * Holds feature network tracking state: a thread-safe map of active metrics, and a log-only
 * exception handler bound to this tracker.
 */
package com.zomato.performance.monitoring.network.feature

import com.zomato.performance.monitoring.network.common.NetworkMetric
import com.zomato.performance.monitoring.network.common.NetworkTrackerConfig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler

class FeatureNetworkUsageTracker(
    config: NetworkTrackerConfig,
) {
    /**
     * The ConcurrentHashMap allows access from several threads without external locking.
     */
    private val activeMetrics: ConcurrentHashMap<String, NetworkMetric> = ConcurrentHashMap()

    private val exceptionHandler: CoroutineExceptionHandler = FeatureExceptionHandler(this)


}
