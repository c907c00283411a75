/*
 * Process-wide mutable startup timings, each starting at -1, with the cold-start flag null.
 */
package com.application.edition.commons.performance

object StartupMetricsStore {
  var dexLoadTime = -1L
  var appOnCreateTime = -1L
  var preActivityCreateTime = -1L
  var activityOnCreateTime = -1L
  var tTID = -1L
  var appStartTime = -1L
  var isColdStart: Boolean? = null
}
