/*
 * Gson model, also Java Serializable, for one pill state's background color and optional border.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PillSnippetConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border")
    @Expose
    val border: Border? = null
) : Serializable
