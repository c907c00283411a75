/*
 * Holds the switches, log prefixes and trace tags for timing the create and bind steps of view
 * renderers; by default every switch is off and every tag is null.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

data class PerformanceAnalysisTrackerConfig(
    val shouldEnableGlobalPerformanceTracing: Boolean = false,
    val customOnCreateLoggerPrefix: String = "ZPerfTraceLogger: onCreate time taken : ",
    val customOnBindLoggerPrefix: String = "ZPerfTraceLogger: onBind time taken : ",
    val shouldEnableOnCreateSystemTracing: Boolean = false,
    val shouldEnableOnCreateMethodTracing: Boolean = false,
    val shouldEnableOnBindSystemTracing: Boolean = false,
    val shouldEnableOnBindMethodTracing: Boolean = false,
    val onCreateSystemTraceTag: String? = null,
    val onBindSystemTraceTag: String? = null,
    val onCreateMethodTraceTag: String? = null,
    val onBindMethodTraceTag: String? = null,
)
