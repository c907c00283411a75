/*
 * Gson model of one pinned certificate entry, mapped from the JSON fields certificate and
 * date_of_expiry; both default to null.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CertDetails(
    @SerializedName(value = "certificate") @Expose val certificate: String? = null,
    @SerializedName(value = "date_of_expiry") @Expose val expiryDate: String? = null
) : Serializable
