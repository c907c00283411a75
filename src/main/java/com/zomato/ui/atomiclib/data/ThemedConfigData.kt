package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A replacement value (image, color, animation...) to use while the app is in the named theme.
 */
open class ThemedConfigData(
    @Expose
    @SerializedName("theme")
    val theme: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("theme_object")
    val themedData: Any? = null
) : Serializable
