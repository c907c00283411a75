// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
package com.amazonaws.mobileconnectors.remoteconfiguration.internal

import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration
import java.util.Date

class ConfigurationImpl(override val asJsonString: String, override val timestamp: Date) : Configuration
