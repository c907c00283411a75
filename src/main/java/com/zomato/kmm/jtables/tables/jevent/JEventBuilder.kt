package com.zomato.kmm.jtables.tables.jevent

/**
 * Holds the attributes a [JEvent] is built from: var1 to var5 get their own columns, every other
 * key goes into var6.
 */
class JEventBuilder(private val attributes: Map<String, String> = emptyMap()) {
    fun getAttributes(): Map<String, String> = attributes
}
