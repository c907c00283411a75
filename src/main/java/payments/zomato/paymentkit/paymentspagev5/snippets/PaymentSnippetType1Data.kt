package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

/**
 * Gson model of a payment option row (payment_snippet_type_1). Types 2, 3 and 6 extend it, so every
 * field is optional and null when its key is absent. The mutable fields are changed on the client:
 * the expansion state, padding flags, and the subtitle and click action a wallet refresh copies in.
 */
open class PaymentSnippetType1Data(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("title") var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") var subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle1") var subtitle1Data: TextData? = null,
    @Expose @SerializedName("image") var imageData: ImageData? = null,
    @Expose @SerializedName("tag") var tagData: TagData? = null,
    @Expose @SerializedName("subtitle_tag") var subtitleTagData: TagData? = null,
    @Expose @SerializedName("subtitle1_tag") var subtitle1TagData: TagData? = null,
    @Expose @SerializedName("right_icon") var rightIconData: IconData? = null,
    @Expose @SerializedName("right_button") var rightButtonData: ButtonData? = null,
    @Expose @SerializedName("subtitle_button") var subtitleButtonData: ButtonData? = null,
    @Expose @SerializedName("radio_button") var radioButtonData: RadioButtonData? = null,
    @Expose @SerializedName("bottom_container") var bottomContainer: PaymentSnippetType1BottomContainerData? = null,
    @Expose @SerializedName("top_container") var topContainerData: TopContainerData? = null,
    @Expose @SerializedName("separator") var separatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_separator") var topSeparatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("sticky_checkbox") var imageTextCheckBox3Data: ImageTextCheckBox3Data? = null,
    @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("unselected_bg_color") var unSelectedBgColorData: ColorData? = null,
    @Expose @SerializedName("unselected_border_color") var unSelectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") var selectedBgColorData: ColorData? = null,
    @Expose @SerializedName("selected_border_color") var selectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("stroke_width") var strokeWidth: Int? = null,
    @Expose @SerializedName("alpha") var alpha: Float? = null,
    @Expose @SerializedName("corner_config") var cornerConfigData: CornerConfigData? = null,
    @Expose @SerializedName("spacing_config") var spacingConfigData: StateSpacingConfigData? = null,
    @Expose @SerializedName("content_description") var contentDescription: AccessibilityVoiceOverData? = null,
    var shouldNotApplyTopPadding: Boolean? = null,
    var shouldNotApplyBottomPadding: Boolean? = null
) : BaseSnippetData(), UniversalRvData {

    /** Radio state of the row; [isSelected] is flipped on the client when the user picks the row. */
    data class RadioButtonData(
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
        @Expose @SerializedName("is_disabled") var isDisabled: Boolean? = null
    ) : Serializable

    /** Banner shown above the row, with its own background and corner radii in pixels. */
    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("top_radius") val topRadius: Float? = null,
        @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null
    ) : Serializable

    /** Corner radii of one state, in pixels. */
    data class CornerRadiusData(
        @Expose @SerializedName("top_radius") val topRadius: Float? = null,
        @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null
    ) : Serializable

    /** Corner radii for the collapsed (default) and the expanded state. */
    data class CornerConfigData(
        @Expose @SerializedName("default_state") val defaultState: CornerRadiusData? = null,
        @Expose @SerializedName("expanded_state") val expandedState: CornerRadiusData? = null
    ) : Serializable

    /** Spacing for the collapsed (default) and the expanded state. */
    data class StateSpacingConfigData(
        @Expose @SerializedName("default_state") val defaultState: SpacingConfigData? = null,
        @Expose @SerializedName("expanded_state") val expandedState: SpacingConfigData? = null
    ) : Serializable
}
