/*
 * Gson model for the side menu drawer that holds the optional API call read from api_call_on_tap;
 * the field is null when the key is absent.
 */
package com.application.zomato.tabbed.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

data class SideMenuDrawerData(
    @Expose
    @SerializedName("api_call_on_tap")
    val apiData: ApiCallActionData? = null
) : Serializable
