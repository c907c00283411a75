package com.zomato.kmm.jumbo.sync.worker

import com.zomato.kmm.jumbo.core.configs.ConfigPrefs

/** Request details a worker rebuilds from a client's stored preferences. */
object NetworkUtils {
    /** The headers stored with the client when it was added, as request header strings. */
    fun getTextualHeaders(prefs: ConfigPrefs): Map<String, String> =
        prefs.networkHeaders.mapValues { it.value.toString() }
}
