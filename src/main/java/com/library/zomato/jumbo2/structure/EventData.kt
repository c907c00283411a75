package com.library.zomato.jumbo2.structure

import org.json.JSONObject

/**
 * One event as it is cached: the full payload, and whether its header already carries the device
 * id (older events get it filled in at sync time).
 */
class EventData(
    @JvmField val payload: JSONObject,
    @JvmField val deviceIdPresent: Boolean
)
