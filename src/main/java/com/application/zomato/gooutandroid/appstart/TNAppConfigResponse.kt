/*
 * Holds the app-config reply parsed by Gson. Each field is read from the snake_case key named in
 * its annotation. Every constructor parameter has a default, so a key missing from the JSON keeps
 * that default.
 */
package com.application.zomato.gooutandroid.appstart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNAppConfigResponse(
        @SerializedName("force_update")
        @Expose
        var isForceUpdate: Boolean? = false,
        @SerializedName("home_page")
        @Expose
        val homePage: String? = null,
        @SerializedName("home_page_url")
        @Expose
        val homePageUrl: String? = null,
        @SerializedName("payment_service_type")
        @Expose
        val paymentServiceType: String? = null,
        @SerializedName("resource_name")
        @Expose
        val resourceName: String? = null,
        @SerializedName("whitelisted_domains")
        @Expose
        val whitelistedDomains: MutableList<String> = ArrayList()
)  : Serializable
