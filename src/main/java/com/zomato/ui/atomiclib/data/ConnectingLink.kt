package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The line joining two timeline items: solid or "dash", its color and width in dp.
 */
open class ConnectingLink(
    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("width")
    var width: Int? = null
) : Serializable
