/*
 * Receiver contract for resolved deeplinks, missing deeplinks and AppsFlyer parameter maps.
 */
package com.application.zomato.gooutandroid.deeplink

interface DeeplinkCommunicator {
    fun onDeeplinkResolved(link: String, isDeferred: Boolean)

    fun onAppsFlyerParams(params: Map<String, String>)

    fun onDeeplinkNotFound()
}
