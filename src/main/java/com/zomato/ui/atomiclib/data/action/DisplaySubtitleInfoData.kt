/*
 * Holds a key/value pair plus an optional config_id, mapped from JSON and Java-serializable, with
 * every field nullable and null by default.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DisplaySubtitleInfoData (
    @Expose
    @SerializedName("key")
    val key: String? = null,

    @Expose
    @SerializedName("value")
    val value: String? = null,

    @Expose
    @SerializedName("config_id")
    val configId: String?=null
    ): Serializable {

}
