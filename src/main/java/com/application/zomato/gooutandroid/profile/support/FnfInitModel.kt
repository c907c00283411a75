package com.application.zomato.gooutandroid.profile.support

import java.io.Serializable

/**
 * What the support screen opens with: its flow, the tab to show, and the url to fetch it from
 * (null for the default one).
 */
data class FnfInitModel(
    val flowType: FnfFlowType?,
    val tabId: String?,
    val url: String? = null
) : Serializable
