// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// Fetches a configuration from the remote-configuration service. No such service can be reached from
// here, so every fetch fails and the stored or default configuration stays in force.
package com.amazonaws.mobileconnectors.remoteconfiguration.internal

import com.amazonaws.mobileconnectors.remoteconfiguration.Attributes
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfiguration
import java.io.IOException

open class ConfigurationFetcher {
    @Throws(Exception::class)
    open fun fetch(appId: String, attributes: Attributes, entityTag: String?, instanceId: String?): RemoteConfiguration =
        throw IOException("Remote configuration service unavailable for $appId")
}
