// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
package com.amazonaws.mobileconnectors.remoteconfiguration.internal.net

class RequestThrottledException(message: String) : Exception(message)
