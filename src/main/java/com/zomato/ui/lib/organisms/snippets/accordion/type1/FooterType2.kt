package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The foot of a timeline: its card (with margins) and a description under it. */
data class FooterType2(
    @SerializedName("footer_container")
    @Expose
    val footerContainer: FooterContainer? = null,

    @SerializedName("footer_margin_config")
    @Expose
    val footerMarginConfigData: MarginConfigData? = null,

    @SerializedName("description")
    @Expose
    val description: TextData? = null,

    /** When true, collapsing the timeline hides only its rows; the footer keeps its visibility. */
    @SerializedName("should_not_collapse_footer_container")
    @Expose
    val shouldNotCollapseFooterContainer: Boolean? = null,
) : Serializable
