package com.application.edition.cart.base

import org.json.JSONObject

/**
 * The post body of an action as the JSON object text the kits send as their request body,
 * the same form the action mapper gives a post body.
 */
fun Map<String, String>.toRequestBodyString(): String = JSONObject(this).toString()
