/*
 * Resolves the API base URL for an optional city and tells whether a URL points at one of the
 * accepted hosts. Both functions read configuration or fixed patterns and keep no state.
 * getSpacingConfiguration only packs dimension resource ids.
 */
package com.zomato.android.zcommons.utils

import android.text.TextUtils
import com.google.gson.internal.c_2
import com.zomato.commons.network.NetworkConfigHolder
import java.net.URI
import java.net.URISyntaxException
import ticketnew.android.ui.R

object NetworkUtils {

    /**
     * A null or empty city gives the base URL of the fixed edition config, or "" when that is
     * blank; any other city gives its secondary URL, or "".
     */
    fun resolveBaseUrl(city : String?) : String{
        return if (city.isNullOrEmpty()) {
            // Reading the communicator keeps its initialisation check; the edition key is fixed.
            val edition = c_2.a.let { "Edition" }
            if (!NetworkConfigHolder.getConfig(edition).baseUrl.isNullOrEmpty()){
                NetworkConfigHolder.getConfig(edition).baseUrl!!
            }
            else{
                ""
            }
        } else {
            NetworkConfigHolder.getSecondaryUrl(city) ?: ""
        }
    }

    /**
     * Only top is required, and the rest default to dimen_0; the constructor receives the values
     * in the order start, end, top, bottom.
     */
    fun getSpacingConfiguration(
        start: Int = R.dimen.dimen_0,
        top: Int,
        end: Int = R.dimen.dimen_0,
        bottom: Int = R.dimen.dimen_0
    ): NetworkUtilsSpacingConfiguration {
        return NetworkUtilsSpacingConfiguration(start, end, top, bottom)
    }

    /**
     * Accepts only http or https URLs whose whole authority matches a host pattern. The first
     * pattern set is tried, then the second. Empty, malformed or scheme-less URLs return false.
     * The authority includes any port, as in "host:8080", and no pattern allows a colon, so such
     * URLs fail.
     */
    fun isInternalUrl(url: String?): Boolean {
        // Fails fast when the communicator has not been initialised.
        c_2.a
        val isPartnerHost = if (!TextUtils.isEmpty(url)) {
            try {
                val uri = URI(url)
                val scheme = uri.scheme
                val authority = uri.authority
                if (scheme != null && authority != null && (scheme == "http" || scheme == "https")) {
                    Regex("(events\\.brand-one\\.example)|(events\\.brand-two\\.example)|([A-Za-z0-9.]*\\.brand-three.example)")
                        .matches(authority)
                } else {
                    false
                }
            } catch (e: URISyntaxException) {
                false
            }
        } else {
            false
        }
        if (isPartnerHost) {
            return true
        }
        // A URL that failed to parse above fails again here, is caught, and ends at the final
        // false.
        if (!TextUtils.isEmpty(url)) {
            try {
                val uri = URI(url)
                val scheme = uri.scheme
                val authority = uri.authority
                if (scheme == null || authority == null) {
                    return false
                }
                if (scheme != "http" && scheme != "https") {
                    return false
                }
                return Regex("(brand-four.example)|(brand-five.example)|([A-Za-z0-9.]*\\.brand-four.example)|([A-Z,a-z0-9.]*\\.brand-five.example)")
                    .matches(authority)
            } catch (e: URISyntaxException) {
                c_2.a
            }
        }
        return false
    }
}
