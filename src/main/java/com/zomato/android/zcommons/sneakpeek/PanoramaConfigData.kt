/*
 * Holds an optional pitch and yaw read from JSON keys of the same name.
 */
package com.zomato.android.zcommons.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PanoramaConfigData(
        @Expose @SerializedName("pitch") val pitch:Float?= null,
        @Expose @SerializedName("yaw") val yaw:Float?=null
) : Serializable
