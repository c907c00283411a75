/*
 * Marker interface with no members; BaseLocationManager implements it.
 */
package com.zomato.android.locationkit.fetcher.communicators

interface LocationCommunicator
