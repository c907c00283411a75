/*
 * Gson wrapper for the country_data list; a missing key leaves countries null.
 */
package com.application.edition.login.ui.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountryResponse(
    @Expose @SerializedName("country_data") val countries: List<CountryData>? = null
) : Serializable
