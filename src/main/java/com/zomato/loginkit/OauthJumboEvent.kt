/*
 * Each method packs its string arguments into a JSONObject under snake_case keys and passes it,
 * under a fixed event name, to Jumbo.sendEventDirectly with null and false as its last two
 * arguments.
 */
package com.zomato.loginkit

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/** Sends the tracking events of the OAuth flow's steps. */
open class OauthJumboEvent {
    fun trackOauthSuccess(state: String, handlerType: String, subHandlerType: String) {
        Jumbo.sendEventDirectly(
            "oauth_success",
            JSONObject().put("state", state).put("handler_type", handlerType).put("sub_handler_type", subHandlerType),
            null,
            false
        )
    }

    /**
     * The status code arrives as a string, so it goes into the JSON as text: "401" is sent as
     * "401", not as the number 401.
     */
    fun trackOauthFailure(
        endpoint: String,
        handlerType: String,
        subHandlerType: String,
        httpStatusCode: String,
        failureReason: String
    ) {
        Jumbo.sendEventDirectly(
            "oauth_failure",
            JSONObject().put("endpoint", endpoint).put("handler_type", handlerType)
                .put("sub_handler_type", subHandlerType).put("http_status_code", httpStatusCode)
                .put("failure_reason", failureReason),
            null,
            false
        )
    }
}
