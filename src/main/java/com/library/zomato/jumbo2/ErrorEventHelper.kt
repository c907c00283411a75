package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.AppErrorMetric

/** Sends app error metrics to the "app_error_metrics" table, with the class or host they came from. */
object ErrorEventHelper {
    @JvmStatic
    fun trackMetric(errorMetric: AppErrorMetric?, fromClass: String?) {
        errorMetric ?: return
        try {
            Jumbo.sendEventDirectly("app_error_metrics", JumboHelper.serialize(errorMetric), fromClass, false)
        } catch (e: Exception) {
            Jumbo.reportCrash(e)
        }
    }
}
