package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One message a loader shows while waiting.
 */
open class LoaderData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null
) : Serializable
