package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Opens the country-code picker for the phone field [fieldId]; [selectedCountryId] is pre-selected. */
data class SelectCountryCodeActionData(
    @SerializedName("field_id") @Expose val fieldId: String? = null,
    @SerializedName("selected_country_id") @Expose val selectedCountryId: Int? = null,
    @SerializedName("url") @Expose val url: String? = null
) : Serializable
