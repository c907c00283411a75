package com.zomato.performance.monitoring.memory

/**
 * Memory helpers held by MemoryStatsAggregator; it calls none of them yet.
 */
class MemoryUtils
