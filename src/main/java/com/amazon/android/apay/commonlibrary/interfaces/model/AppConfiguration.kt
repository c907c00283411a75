/*
 * Holds a configuration ID, a default configuration file name and an encoding, all required.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

class AppConfiguration(
    val appConfigurationId: String,
    val defaultConfigurationFileName: String,
    val encoding: String
)
