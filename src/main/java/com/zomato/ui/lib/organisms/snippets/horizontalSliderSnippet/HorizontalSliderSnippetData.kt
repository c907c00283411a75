package com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the horizontal slider snippet; [indicatorRadius] is the thumb's radius in dp. */
data class HorizontalSliderSnippetData(
    @SerializedName("indicator_radius")
    @Expose
    val indicatorRadius: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
