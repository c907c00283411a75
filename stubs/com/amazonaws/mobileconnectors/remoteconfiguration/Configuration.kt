// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// A configuration: its JSON text and when it was stored.
package com.amazonaws.mobileconnectors.remoteconfiguration

import java.util.Date

interface Configuration {
    val asJsonString: String
    val timestamp: Date
}
