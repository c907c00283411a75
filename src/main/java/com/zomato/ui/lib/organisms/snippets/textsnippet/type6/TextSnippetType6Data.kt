/*
 * Describes a text snippet with a title, two subtitles, an expandable description and an optional
 * footer container, all filled from JSON keys. It extends BaseSnippetData and marks itself as
 * recycler-view data and as a background-colour holder. Only bgColor is mutable.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * The two layout flags are nullable Booleans, so a key missing from the JSON gives null rather
 * than false, and readers must choose their own fallback.
 */
data class TextSnippetType6Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("expandable_description") @Expose val expandableDescription: TextData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: TextSnippetType6BottomContainer? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("should_align_to_center") @Expose val shouldAlignToCenter: Boolean? = null,
    @SerializedName("should_disable_all_caps") @Expose val shouldDisableAllCaps: Boolean? = null,
) : BaseSnippetData(), Serializable, UniversalRvData, BgColorHolder
