/*
 * Formats each Kermit log entry as "tag: message" (plus the throwable's message if present) and
 * forwards it to JumboConfig.logIssueFunction.
 */
package com.zomato.kmm.jumbo.core.init

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.zomato.kmm.jumbo.core.JumboConfig

internal class IssueLogWriter : LogWriter() {
    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        throwable: Throwable?
    ) {
        // For example, tag "Db", message "fail" and cause "io" give "Db: fail | io".
        val msg = if (throwable != null) {
            "$tag: $message | ${throwable.message}"
        } else {
            "$tag: $message"
        }
        JumboConfig.logIssueFunction(msg)
    }
}
