package com.zomato.commons.helpers

import org.json.JSONObject

/**
 * Builds the values that error reports carry about where an error came from.
 */
object ReportingUtils {

    /**
     * The source info of an error metric: the wrapper endpoint that triggered the call and the
     * reporting [source] (an SDK name), as one JSON object string.
     */
    @JvmStatic
    fun encode(zWrapperTriggerEndpoint: String, source: String): String =
        JSONObject()
            .put("z_wrapper_trigger_endpoint", zWrapperTriggerEndpoint)
            .put("source", source)
            .toString()
}
