package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One option of the switch of a type 34 snippet: its icon and background differ while it is
 * applied.
 */
data class SwitchItem(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("is_applied")
    @Expose
    var isApplied: Boolean? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("color_config")
    @Expose
    val colorConfig: ColorConfig? = null,
    @SerializedName("prefix_icon_config")
    @Expose
    val prefixIconConfig: PrefixIconConfig? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
) : BaseTrackingData(), ClickActionProvider, Serializable {

    /** Background of the option while applied and otherwise. */
    data class ColorConfig(
        @SerializedName("selected_bg_color")
        @Expose
        val selectedBgColor: ColorData? = null,
        @SerializedName("default_bg_color")
        @Expose
        val defaultBgColor: ColorData? = null,
    ) : Serializable

    /** Icon of the option while applied and otherwise. */
    data class PrefixIconConfig(
        @SerializedName("selected_prefix_icon")
        @Expose
        val selectedPrefixIcon: IconData? = null,
        @SerializedName("default_prefix_icon")
        @Expose
        val defaultPrefixIcon: IconData? = null,
    ) : Serializable
}

/** The options of the switch of a type 34 snippet. */
data class SwitchData(
    @SerializedName("items")
    @Expose
    val items: List<SwitchItem>? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
) : Serializable
