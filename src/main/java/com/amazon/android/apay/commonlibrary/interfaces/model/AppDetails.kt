/*
 * Holds a package name, an application name and a version, and each Gson key matches its property
 * name.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

import com.google.gson.annotations.SerializedName

class AppDetails(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("version")
    val version: String
)
