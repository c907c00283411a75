package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One row of a type-1 tooltip list: its text and the action to run when tapped.
 */
open class TooltipType1ItemData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("click_action")
    var actionItemData: ActionItemData? = null
) : BaseTrackingData(), Serializable
