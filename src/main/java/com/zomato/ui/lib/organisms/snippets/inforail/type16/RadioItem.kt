package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** One option of a radio dropdown: its title, the action run when chosen, and its selection. */
data class RadioItem(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,

    @SerializedName("is_disabled")
    @Expose
    val isDisabled: Boolean? = null,
) : BaseTrackingData(), Serializable
