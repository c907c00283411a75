/*
 * Carries a single flag saying whether an API request is in progress.
 */
package com.zomato.ui.atomiclib.utils.rv.data

data class ApiRequestPayload(val isRequestOngoing: Boolean)
