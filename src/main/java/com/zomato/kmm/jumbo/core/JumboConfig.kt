package com.zomato.kmm.jumbo.core

import com.zomato.kmm.jumbo.core.init.DebugLevel

/**
 * Process-wide settings of the event pipeline. The host calls [init] before the first event;
 * JumboLoggers reads the debug level once, on its first use.
 */
object JumboConfig {
    private var datastorePath: String? = null
    private var debugLevel: DebugLevel = DebugLevel.DEFAULT

    /** Receives every pipeline log line (IssueLogWriter); does nothing until the host sets it. */
    var logIssueFunction: (String) -> Unit = {}

    fun init(datastorePath: String, debugLevel: DebugLevel = DebugLevel.DEFAULT, logIssueFunction: (String) -> Unit = {}) {
        this.datastorePath = datastorePath
        this.debugLevel = debugLevel
        this.logIssueFunction = logIssueFunction
    }

    /** Where the client preferences are stored; null until [init]. */
    fun getDatastorePath(): String? = datastorePath

    fun getDebugLevel(): DebugLevel = debugLevel
}
