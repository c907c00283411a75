package com.zomato.android.zcommons.periodictasks

/**
 * A job the periodic sync worker runs: the worker asks each task whether its refresh is due and
 * then executes it, retrying the work when a task reports failure.
 */
interface PeriodicTask {

    /** Does the work; [jobSource] names who started it. True when it succeeded. */
    fun runTask(jobSource: String): Boolean

    /** Whether more than [intervalMillis] passed since the task last succeeded. */
    fun isRefreshDue(intervalMillis: Int): Boolean

    fun execute(jobSource: String): Boolean = runTask(jobSource)
}
