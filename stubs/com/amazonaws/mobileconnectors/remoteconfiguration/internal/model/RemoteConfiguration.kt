// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// A configuration with where it came from: app id, origin, ETag, and whether a fetch changed it.
package com.amazonaws.mobileconnectors.remoteconfiguration.internal.model

import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration

interface RemoteConfiguration {
    val configuration: Configuration
    val appConfigurationId: String
    val origin: Int
    val entityTag: String?
    val isUpdate: Boolean

    companion object {
        const val ORIGIN_DEFAULT = 0
        const val ORIGIN_REMOTE = 1
    }
}
