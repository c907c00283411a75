package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Font of a server text: weight name ("regular", "medium", "semibold", ...) and size step
 * ("100" ... "900").
 */
open class TextSizeData(
    @Expose
    @SerializedName("weight")
    var weight: String? = null,

    @Expose
    @SerializedName("size")
    var size: String? = null,

    @Expose
    @SerializedName("path")
    var path: String? = null
) : Serializable
