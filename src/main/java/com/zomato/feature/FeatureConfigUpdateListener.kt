/*
 * Reacts to real-time Firebase Remote Config changes for one RemoteFlagConfig: an update activates
 * the fetched values and logs the changed keys, and an error logs its message and code, both as
 * Jumbo event records under one event name.
 */
package com.zomato.feature

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import kotlin.collections.joinToString

internal class FeatureConfigUpdateListener(private val config: RemoteFlagConfig) :
    ConfigUpdateListener {

    override fun onError(error: FirebaseRemoteConfigException) {
        val builder: JumboEvent.Builder = JumboEvent.newBuilder()
        builder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
        builder.eventCode = "FIREBASE_HELPER_DYNAMIC_UPDATE_FAILURE"
        builder.description = error.message ?: ""
        builder.errorCode = error.code.toString()
        Jumbo.trackEventRecord(builder.build())
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // activate returns a task that is not awaited here, so the success event can be logged
        // before the values are active.
        config.remoteConfig.activate()
        val updatedKeys = configUpdate.updatedKeys
        // Keys a and b become "a,b"; an empty set gives an empty description.
        val keysUpdatedString = updatedKeys.joinToString(",")
        val builder: JumboEvent.Builder = JumboEvent.newBuilder()
        builder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
        builder.eventCode = "FIREBASE_HELPER_DYNAMIC_UPDATE_SUCCESS"
        builder.description = keysUpdatedString
        Jumbo.trackEventRecord(builder.build())
    }
}
