package com.zomato.commons.network

/** Builds a [NetworkConfig] from the given preferences, under the name some callers use. */
@Suppress("FunctionName")
fun NetworkConfigImpl(networkPreferences: NetworkConfig2): NetworkConfig = NetworkConfig(networkPreferences)
