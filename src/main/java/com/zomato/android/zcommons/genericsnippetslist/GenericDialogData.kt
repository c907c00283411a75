/*
 * Gson-mapped settings for a dialog built from a list of snippets, with an optional sticky footer,
 * background colour, height ratio and side padding. Several JSON keys differ from the property
 * names, such as snippets for items and height_ratio for dialogHeightRatio, so renames must keep
 * the SerializedName values.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

/**
 * Being Serializable, it can travel in an Intent or Bundle, and outside-tap dismissal defaults to
 * false.
 */
data class GenericDialogData(
    @SerializedName("snippets")
    @Expose
    val items: List<SnippetResponseData>? = null,

    @SerializedName("should_dismiss_on_tap")
    @Expose
    val cancellableOnOutsideTouch: Boolean? = false,

    @SerializedName("footer")
    @Expose
    val footer: BottomStickySnippetData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("height_ratio")
    @Expose
    val dialogHeightRatio: Float? = null,

    @SerializedName("side_padding")
    @Expose
    val sidePadding: Int? = null,
) : BaseTrackingData(), Serializable
