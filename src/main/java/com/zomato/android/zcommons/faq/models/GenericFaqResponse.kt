package com.zomato.android.zcommons.faq.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The FAQ page: its toolbar, background and the snippets listed on it. */
data class GenericFaqResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("toolbar")
    @Expose
    val toolbar: GenericFaqToolbarModel? = null,

    @SerializedName("results")
    @Expose
    val results: List<GenericFaqListDeserializer.TypeData>? = null
) : Serializable
