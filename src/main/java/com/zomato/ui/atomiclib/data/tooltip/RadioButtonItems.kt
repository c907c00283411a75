/*
 * Describes one radio option with its title, id, initial selection flag, click action and checkbox
 * button, decoded by Gson from snake_case keys. All fields default to null. It is Serializable and
 * carries tracking data through BaseTrackingData.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Only clickAction is a var, so it can be replaced after decoding.
 */
data class RadioButtonItems(

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("checkbox")
    val checkBox: ButtonData? = null

) : BaseTrackingData(), Serializable
