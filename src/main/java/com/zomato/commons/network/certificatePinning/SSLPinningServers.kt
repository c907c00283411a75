/*
 * Gson model of one domain's pinning entry: public key strings, SHA256 certificate details, and
 * whether subdomains are covered (default false). Only sha256 can be reassigned.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SSLPinningServers(
    @SerializedName(value = "domain") @Expose val domain: String? = null,
    @SerializedName(value = "public_key") @Expose val publicKey: ArrayList<String>? = null,
    @SerializedName(value = "SHA256") @Expose var sha256: ArrayList<CertDetails>? = null,
    @SerializedName(value = "allowed_all_subdomains") @Expose val allowAllSubdomains: Boolean? = false
) : Serializable
