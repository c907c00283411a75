package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A dropdown of radio options under a header title; at most one option is selected. */
data class RadioDropdownObject(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("options")
    @Expose
    val options: List<RadioItem>? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("long_press_action")
    @Expose
    val longPressAction: ActionItemData? = null,

    /** True when a pick must not change the shown title or the options' selection (the server decides). */
    @SerializedName("should_not_update_selection")
    @Expose
    val shouldNotUpdateSelection: Boolean? = null,
) : Serializable
