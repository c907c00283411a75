// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
package com.amazonaws.mobileconnectors.remoteconfiguration.internal.model

import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration

class RemoteConfigurationImpl(
    override val configuration: Configuration,
    override val appConfigurationId: String,
    override val origin: Int,
    override val entityTag: String?,
    override val isUpdate: Boolean
) : RemoteConfiguration
