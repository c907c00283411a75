package com.zomato.ui.lib.organisms.snippets.footer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/** Gson model of a type-1 footer: an image shown at the end of a list. */
data class FooterSnippetType1Data(
    @SerializedName("image")
    @Expose
    val footerImage: ImageData? = null,
) : BaseSnippetData(), FooterTypeData, Serializable
