/*
 * Gson model for one country: id, name, ISD code, flag URL and search keywords. Every field is
 * nullable and defaults to null when its key is absent. Being Serializable lets it be put into an
 * Intent or Bundle, and it is also a snippet and list item.
 */
package com.application.edition.login.ui.models

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class CountryData(
    @Expose @SerializedName("country_id") val mCountryId: Int? = null,
    @Expose @SerializedName("country_name") val mCountryName: String? = null,
    @Expose @SerializedName("country_isd") val mCountryIsdCode: String? = null,
    @Expose @SerializedName("country_flag_url") val countryFlagUrl: String? = null,
    @Expose @SerializedName("search_keywords") val mSearchKeywords: List<String>? = null
) : DTBaseSnippetData(), UniversalRvData, Serializable {
    companion object
}
