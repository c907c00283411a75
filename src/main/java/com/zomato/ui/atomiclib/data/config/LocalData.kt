/*
 * Gson-mapped, serializable wrapper that holds a status, a message, a current id and a list of
 * LocalConfigData entries, identified through the Identifiable id.
 */
package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

data class LocalData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("current_id") @Expose val currentId: String? = null,
    @SerializedName("identifier") @Expose override val id: String? = null,
    @SerializedName("config") @Expose val config: List<LocalConfigData>? = null,
    @SerializedName("should_clear") @Expose val shouldClear: Boolean? = null,
    ) : Serializable, Identifiable
