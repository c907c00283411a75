package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A button with a selected and an unselected look (a bookmark, a like, a vote); [isSelected] says
 * which one is shown, and a tap flips it and runs [clickAction].
 */
open class ToggleButtonData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("unique_id") @Expose var uniqueId: String? = null,
    @SerializedName("type") @Expose var toggleType: String? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean = false,
    @SerializedName("is_enabled") @Expose var isEnabled: Boolean = true,
    @SerializedName("selected") @Expose var stateSelected: ButtonData? = null,
    @SerializedName("unselected") @Expose var stateUnselected: ButtonData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("selected_bg_color") @Expose var selectedBgColor: ColorData? = null,
    @SerializedName("unselected_bg_color") @Expose var unselectedBgColor: ColorData? = null,
    /** The title (and icon, colours) shown in each state where the toggle is drawn as a label. */
    @SerializedName("selected_state") @Expose var selectedState: State? = null,
    @SerializedName("unselected_state") @Expose var unselectedState: State? = null
) : BaseTrackingData(), Serializable {

    /** Margins of the button where a toolbar lays it out. */
    var layoutConfigData: LayoutConfigData? = null

    /** Lottie shown for the toggle (its url), where the toggle is drawn as an animation. */
    @SerializedName("animation_data")
    @Expose
    var animationData: AnimationData? = null

    /** True while the toggle's request runs; the button shows a loader meanwhile. */
    var isLoading: Boolean = false

    /** Background of the button in either state, where the toggle is drawn as a solid button (masthead). */
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    /** The button for the current state. */
    val currentButtonData: ButtonData?
        get() = if (isSelected) stateSelected else stateUnselected
}
