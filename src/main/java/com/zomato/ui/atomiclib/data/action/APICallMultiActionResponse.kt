package com.zomato.ui.atomiclib.data.action

/**
 * Reply to an api_call action that runs lists of actions on success or failure; its fields are
 * those of ApiCallActionResponse.
 */
open class APICallMultiActionResponse : ApiCallActionResponse()
