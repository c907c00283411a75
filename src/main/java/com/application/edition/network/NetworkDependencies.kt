/*
 * Bundles an Android Context with the proto and Gson network configurations so they can be passed
 * around as a single value.
 */
package com.application.edition.network

import android.content.Context

class NetworkDependencies(
    val context: Context,
    val protoNetworkPreferencesImpl: ProtoNetworkPreferencesImpl,
    val gsonNetworkPreferencesImpl: GsonNetworkPreferencesImpl,
)
