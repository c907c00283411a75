package com.zomato.kmm.jumbo.sync.worker

/** Scheduling of the background workers that send what a direct sync could not. */
interface WorkerActions {
    val config: Config

    fun initialize(dbName: String)

    fun scheduleOneTime(batchSize: Int, dbName: String)

    fun schedulePeriodic(batchSize: Int, retryCount: Int)

    /** Which worker retries a failed batch, and how often a periodic one retries. */
    class Config(val type: WorkerType, val retryCount: Int)
}
