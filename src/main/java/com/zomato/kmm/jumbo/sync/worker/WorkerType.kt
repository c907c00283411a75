package com.zomato.kmm.jumbo.sync.worker

/** Whether an upload worker runs once or on a schedule. */
enum class WorkerType {
    ONE_TIME,
    PERIODIC
}
