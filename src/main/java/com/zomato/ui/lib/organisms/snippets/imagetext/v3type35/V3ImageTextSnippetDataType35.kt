/*
 * Holds the server payload for one type-35 image-text snippet, which Gson builds from the
 * annotated keys and the recycler list shows as UniversalRvData. Besides display fields, it
 * carries a mutable background, corner radius, toggle button and bottom container. It also carries
 * runtime values (spacing, bottom title line count and animation state) that have no @Expose or
 * serialized name. When a toggle payload arrives, the renderer replays the toggle animation
 * against this data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantToggleProvider

/**
 * Gson reads the id from either "id" or its alternate "identifier", and the interface's
 * subtitleData maps to "subtitle1". The var properties (bgColor, spacingConfiguration,
 * rightToggleButton, cornerRadius, bottomContainer, bottomTitleLineCount) can be changed after
 * parsing. shouldHideElevation is false rather than null whenever the constructor default applies.
 */
class V3ImageTextSnippetDataType35(
    @Expose @SerializedName(value = "id", alternate = ["identifier"]) override val id: String? = null,
    @Expose @SerializedName("top_title") val topTitleData: TextData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("top_tag") val topTagData: TagData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("top_right_toggle_button") override var rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
    @Expose @SerializedName("top_left_gradient") val topLeftGradient: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("bottom_container") var bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("border") val borderData: Border? = null,
    @Expose @SerializedName("should_hide_elevation") val shouldHideElevation: Boolean? = false,
    var bottomTitleLineCount: Int = 0,
) : InteractiveBaseSnippetData(), BgColorHolder, ImageBackgroundData, Identifiable, UniversalRvData,
    ColorableData, ToggleButtonHolder, RvDataHelper, RestaurantCard, SpacingConfigurationHolder, RestaurantToggleProvider, CornerRadiusProvider {

    // Starts at 0 and is a var so it can change at runtime; without @Expose, a Gson set to require
    // that annotation never fills it.
    override var currentAnimationState: Int = 0

    // Each of the four spacing overrides only forwards to the inherited implementation, so it
    // returns exactly what that default computes.
    override val bottomSpacing: Int
        get() = super.bottomSpacing
    override val leftSpacing: Int
        get() = super.leftSpacing
    override val rightSpacing: Int
        get() = super.rightSpacing
    override val topSpacing: Int
        get() = super.topSpacing

    // The key is ignored: any key, even one that matches nothing, yields the single top-right
    // toggle button, or null when the payload had none.
    override fun getToggleButton(key: String): ToggleButtonData? {
        return rightToggleButton
    }
}
