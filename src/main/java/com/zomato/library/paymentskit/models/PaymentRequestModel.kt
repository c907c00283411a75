package com.zomato.library.paymentskit.models

import java.io.Serializable

/**
 * What the payments kit is set up for: the service type from the preferences and the source that
 * asked for it (PaymentLaunchAction builds it from both).
 */
data class PaymentRequestModel(
    val serviceType: String,
    val source: String
) : Serializable
