/*
 * Serializable wrapper for one mutable string mapped from the JSON "key".
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateKeyData(
    @SerializedName("key")
    @Expose
    var key: String? = null
) : Serializable
