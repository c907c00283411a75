package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The progress circle at the right of a v3 type 28 snippet: value out of maxValue and its colours. */
data class V3Type28ProgressContainer(
    @SerializedName("value")
    @Expose
    val value: Double? = null,
    @SerializedName("max_value")
    @Expose
    val maxValue: Double? = null,
    @SerializedName("progress_color")
    @Expose
    val progressColor: ColorData? = null,
    @SerializedName("progress_bg_color")
    @Expose
    val progressBGColor: ColorData? = null,
) : Serializable
