// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// Outcome of a sync: modified, unmodified, throttled (with the wait until the next sync) or failed.
package com.amazonaws.mobileconnectors.remoteconfiguration

interface ConfigurationSyncCallback {
    fun onConfigurationModified(configuration: Configuration)
    fun onConfigurationUnmodified(configuration: Configuration)
    fun onThrottle(timeToNextSyncInMS: Long)
    fun onFailure(exception: Exception)
}
