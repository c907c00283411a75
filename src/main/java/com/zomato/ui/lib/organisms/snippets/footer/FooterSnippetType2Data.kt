package com.zomato.ui.lib.organisms.snippets.footer

import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import java.io.Serializable

/**
 * A type-2 footer: a logo at the end of a list, from a local drawable or from the server's image,
 * with the margins and paddings of the footer and the spacing around its image.
 */
data class FooterSnippetType2Data(
    @DrawableRes
    val footerLogoRes: Int? = null,

    @DrawableRes
    val imageRes: Int? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    val layoutConfig: LayoutConfigData? = null,

    val layoutConfigData: LayoutConfigData? = null,

    val imageSpacing: Int? = null,
) : BaseSnippetData(), FooterTypeData, UniversalFooterViewRenderer.FooterData, Serializable
