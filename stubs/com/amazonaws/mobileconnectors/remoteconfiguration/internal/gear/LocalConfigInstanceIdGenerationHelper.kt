// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// Turns a random seed into the id that marks this install's configuration instance (SHA-256, hex).
package com.amazonaws.mobileconnectors.remoteconfiguration.internal.gear

import java.security.MessageDigest

object LocalConfigInstanceIdGenerationHelper {
    @JvmStatic
    fun generateLocalConfigInstanceId(seed: String): String =
        MessageDigest.getInstance("SHA-256").digest(seed.toByteArray()).joinToString("") { "%02x".format(it) }
}
