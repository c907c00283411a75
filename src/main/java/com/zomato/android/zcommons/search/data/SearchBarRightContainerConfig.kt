/*
 * Carries one optional Gson-parsed flag for the search bar's right container, null when the key is
 * absent.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchBarRightContainerConfig(
    @Expose
    @SerializedName("should_use_dynamic_data")
    val shouldUseDynamicData: Boolean? = null
) : Serializable
