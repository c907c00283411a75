package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** One row of an expanded type-10 accordion: a title, a right title, an optional tooltip and separator. */
data class AccordionSnippetDataType10ExpandedContainerItemData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,

    @SerializedName("separator")
    @Expose
    val separatorData: SnippetConfigSeparator? = null,

    @SerializedName("tooltip_container")
    @Expose
    val tooltipContainerData: AccordionSnippetDataType10.TooltipContainerData? = null,

    @SerializedName("should_remove_padding")
    @Expose
    val shouldRemovePadding: Boolean? = null,
) : BaseTrackingData(), Serializable
