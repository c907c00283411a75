package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The gold mode toggle of the search page: its state, the action run when it is switched, the
 * switch colours and the toast shown beside it. isSelected is a var so the state can be flipped in
 * place.
 */
data class ToggleData(
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("accessibility_text")
    @Expose
    val accessibilityText: TextData? = null,

    @SerializedName("ui_config")
    @Expose
    val uiConfig: ToggleUiConfig? = null,

    @SerializedName("toast")
    @Expose
    val toast: ToggleToastData? = null,

    /** Text shown beside the switch. */
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    /** Icon shown beside the switch. */
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
) : Serializable

/** Thumb tints of the toggle when it is on and when it is off. */
data class ToggleUiConfig(
    @SerializedName("switch_tint_color")
    @Expose
    val switchTintColor: ColorData? = null,

    @SerializedName("unselected_switch_tint_color")
    @Expose
    val unSelectedSwitchTintColor: ColorData? = null,
) : Serializable

/** A tag shown as a toast by the toggle, with a line under its text. */
class ToggleToastData(
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
) : TagData()
