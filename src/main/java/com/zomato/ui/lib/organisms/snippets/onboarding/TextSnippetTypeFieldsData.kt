/*
 * Gson model for an onboarding text block: each JSON key fills the field named by its
 * SerializedName, and every field is nullable with a null default, so a missing key leaves that
 * piece out instead of failing the parse. The outer class can sit in a universal recycler list as
 * snippet data.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Onboarding block of information text: a title and subtitle, a second title with two subtitles,
 * and a gradient line above it.
 */
data class TextSnippetTypeFieldsData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("title1") val title1: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("top_separator") val topSeparatorData: TopSeparatorData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * Wraps the gradient under its own "gradient" key, so the JSON nests it one level below
     * "top_separator".
     */
    data class TopSeparatorData(
        @Expose @SerializedName("gradient") val gradient: GradientColorData? = null
    ) : Serializable
}
