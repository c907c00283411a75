/*
 * Holds the parsed data for an info-rail snippet: Gson fills each property from the JSON key named
 * in its @SerializedName, and every property except spanLayoutConfig also carries @Expose. An
 * instance carries an image, a title, a description, background and border colors, margins, click
 * actions and an optional toggle button. It implements several list, color, identity and toggle
 * interfaces, so a recycler list can place, identify and style it.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardsItemData

data class InfoRailType4Data(
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("bg_color") @Expose var bgColor: ColorData?,
    @SerializedName("bg_gradient") @Expose var bgGradient: GradientColorData?,
    @SerializedName("horizontal_margin") @Expose val horizontalMargin: Float? = null,
    @SerializedName("vertical_margin") @Expose val verticalMargin: Float? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData?,
    @SerializedName("toggle_button") @Expose val toggleButton: ToggleButtonData? = null,
    @SerializedName("click_action") @Expose override var clickAction: ActionItemData?,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>?,
    @SerializedName("should_round_corner") @Expose val shouldRoundCorner: Boolean? = null,
    @SerializedName("should_remove_top_padding") @Expose val shouldRemoveTopPadding: Boolean? = null,
    @SerializedName("elevation") @Expose val elevation: Float? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("description") @Expose override val subtitleData: TextData? = null,
    @SerializedName("should_perform_haptic_feedback") @Expose val shouldPerformHapticFeedback: Boolean? = null,
    @SerializedName("should_show_ripple") @Expose val shouldShowRipple: Boolean? = null,
    @SerializedName("content_description") @Expose val contentDescription: AccessibilityVoiceOverData? = null
) : InteractiveBaseSnippetData(),
    ImageBackgroundData,
    ColorableData,
    UniversalRvData,
    RvDataHelper,
    ResCardsItemData,
    ItemSpanProvider,
    Identifiable,
    ToggleButtonProvider {

    // The same toggle button is returned regardless of the requested key.
    override fun getToggleButton(key: String?): ToggleButtonData? {
        // The result is null whenever the payload had no "toggle_button" entry and no toggle
        // button was passed to the constructor.
        return toggleButton
    }

}
