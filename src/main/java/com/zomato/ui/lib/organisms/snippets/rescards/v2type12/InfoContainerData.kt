package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The menu info box of the type-12 restaurant card: a title in a bordered box with a pointer. */
class InfoContainerData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    /** Corner radius in dp. */
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
