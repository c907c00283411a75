package com.zomato.performance.monitoring.network.common

/** Settings handed to a network usage tracker; the trackers read none of them yet. */
class NetworkTrackerConfig
