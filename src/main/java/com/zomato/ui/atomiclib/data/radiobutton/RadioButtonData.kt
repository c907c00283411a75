package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A radio option from the server: its id, label and whether it starts selected.
 */
open class RadioButtonData(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitleData: TextData? = null,

    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    /** Whether the option is checked when the list is first shown. */
    @Expose
    @SerializedName("is_default_selected")
    var isDefaultSelected: Boolean? = null

    /** A disabled option is shown but can't be chosen. */
    @Expose
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null
}
