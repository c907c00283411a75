/*
 * Serializable holder for an optional POST body and optional POST params, both defaulting to null.
 */
package com.zomato.zfekit.utils

import java.io.Serializable

data class ZfeKitRequestData(
    val postBody: String? = null,
    val postParams: String? = null
) : Serializable
