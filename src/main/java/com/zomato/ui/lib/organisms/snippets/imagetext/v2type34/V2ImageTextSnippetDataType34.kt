/*
 * Holds the data for one image-and-text snippet card, filled from JSON by Gson under the keys in
 * each @SerializedName. The class implements many list, card, colour and toggle interfaces, so the
 * same object can be handed to restaurant-card, span and toggle-button code without conversion.
 * The trailing constructor fields have no serialized key: the min-lines counters, shouldShowImage2
 * and spanLayoutConfig start at their defaults and are meant to be set in code after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import com.zomato.ui.atomiclib.data.interfaces.TitleLinesProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCardActions
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCardData

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * bgColor, restaurantPayload, min-lines counters and spanLayoutConfig. Two instances parsed from
 * the same JSON can therefore stop comparing equal once one of them has a counter set. The five
 * subtitles map to keys subtitle1 to subtitle5, and only subtitle1 backs the inherited
 * subtitleData. The min-lines counters default to Int.MIN_VALUE, a value no real line count takes.
 */
data class V2ImageTextSnippetDataType34(
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,
    @Expose
    @SerializedName("subtitle4")
    val subtitle4Data: TextData? = null,
    @Expose
    @SerializedName("subtitle5")
    val subtitle5Data: TextData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("border_width")
    val strokeWidth: Float? = null,
    @Expose
    @SerializedName("image2")
    val image2Data: ImageData? = null,
    @Expose
    @SerializedName("gradient")
    val imageGradientData: GradientColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData> ? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: V2ImageTextSnippetDataType34BottomContainer? = null,
    @Expose
    @SerializedName("toggle_button")
    override val rightToggleButton: ToggleButtonData ? = null,
    @Expose
    @SerializedName("is_inactive")
    val isInActive: Boolean? = null,
    @Expose
    @SerializedName("payload")
    override var restaurantPayload: String? = null,
    @Expose
    @SerializedName("has_vertical_scallops")
    val hasVerticalScallops: Boolean? = null,
    override var titleMinLines: Int = Int.MIN_VALUE,
    override var subtitleMinLines: Int = Int.MIN_VALUE,
    override var subtitle2MinLines: Int = Int.MIN_VALUE,
    var subtitle3MinLines: Int = Int.MIN_VALUE,
    var subtitle4MinLines: Int = Int.MIN_VALUE,
    var subtitle5MinLines: Int = Int.MIN_VALUE,
    var shouldShowImage2: Boolean = false,
    override var spanLayoutConfig: SpanLayoutConfig? = null
): InteractiveBaseSnippetData(), UniversalRvData, RestaurantCardData, ImageBackgroundData, ColorableData, RvDataHelper, BgColorHolder, ItemSpanProvider, Identifiable, ToggleButtonProvider, RestaurantCardActions, RestaurantCard, TitleLinesProvider {

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and toString. Changing the animation state never makes two snippets unequal, and a copy
    // restarts at 0.
    override var currentAnimationState: Int = 0

    // Passes straight to ItemSpanProvider's default body. The super<ItemSpanProvider> qualifier
    // names which supertype's implementation to use, which Kotlin requires when several supertypes
    // could supply this member.
    override fun getItemSpan(position: Int): Int {
        return super<ItemSpanProvider>.getItemSpan(position)
    }

    // Ignores name and always returns the single toggle_button value. It gives the same result for
    // any argument and returns null when the JSON had no toggle_button.
    override fun getToggleButton(name: String?) = rightToggleButton
}
