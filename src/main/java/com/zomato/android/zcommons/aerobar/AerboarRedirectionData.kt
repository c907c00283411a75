/*
 * Gson-mapped, serializable redirection payload for the aerobar: a type, a redirect target, a
 * string map of parameters and a separate target for its CTA, each null when absent.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

data class AerboarRedirectionData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("redirect_to") val redirectTo: String? = null,
    @Expose @SerializedName("params") val cartParamsMap: HashMap<String, String>? = null,
    @Expose @SerializedName("cta_redirect_to") val ctaRedirectTo: String? = null,

) : Serializable
