/*
 * Gson-mapped, serializable config entry that pairs an id and a hash id with LoaderData messages.
 */
package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key stays null.
 */
data class LocalConfigData(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("hash_id") @Expose val hashId: String? = null,
    @SerializedName("loader_messages") @Expose val loaderMessages: List<LoaderData>? = null
) : Serializable, Identifiable
