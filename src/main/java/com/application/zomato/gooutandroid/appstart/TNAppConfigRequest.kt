/*
 * The Gson request body for the app-config call, sending appId under the key app_id.
 */
package com.application.zomato.gooutandroid.appstart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNAppConfigRequest(
    @SerializedName("app_id")
    @Expose
    var appId: String? = ""
) : Serializable
