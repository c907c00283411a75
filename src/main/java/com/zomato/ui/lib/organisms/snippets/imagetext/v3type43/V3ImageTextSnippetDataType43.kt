/*
 * Carries the fields of the v3 type 43 card as nullable properties that Gson fills from the key on
 * each @SerializedName. A property stays null when its key is absent, and every parameter defaults
 * to null, so Kotlin also emits a no-argument constructor. checkbox holds mutable state as well as
 * server input: ImageTextType43TipCheckedListener writes each toggle into its CheckBoxData. It
 * then passes this object, with the id from identificationData, to the view's interaction
 * listener, so after a tap the stored value follows the user rather than the payload. Only bgColor
 * overrides an interface member, for BgColorHolder and BackgroundColorProvider.
 * NumberInputTextData is a plain class, not a data class, that adds a border and an alignment name
 * to the fields it inherits from TextFieldData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType43(
    @SerializedName("should_hide_text_field_container")
    @Expose
    var shouldHideTextFieldContainer: Boolean? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("checkbox")
    @Expose
    var checkbox: CheckBoxData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("top_corner_radius")
    @Expose
    var topCornerRadius: Float? = null,
    @SerializedName("bottom_corner_radius")
    @Expose
    var bottomCornerRadius: Float? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("has_shown_bottom_container_animation")
    @Expose
    var hasShownBottomContainerAnimation: Boolean? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("bottom_left_image")
    @Expose
    var bottomLeftImage: ImageData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImage: ImageData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("tip_check_box_data")
    @Expose
    var tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("text_field")
    @Expose
    var textField: NumberInputTextData? = null,
    @SerializedName("toptitle")
    @Expose
    var toptitle: TextData? = null,
    @SerializedName("top_right_image")
    @Expose
    var topRightImage: ImageData? = null,
    @SerializedName("title_prefix_icon_spacing")
    @Expose
    var titlePrefixIconSpacing: Int? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider {

    // Wrapper read from bottom_container that holds only the animation data. A payload with the
    // key but no animation gives a container whose animationData is null, which differs from a
    // null bottomContainer, so readers have to check both levels.
    data class BottomContainer(
        @SerializedName("animation")
        @Expose
        var animationData: ContainerAnimationData? = null,
    ) : java.io.Serializable

    /** The amount field: a text field whose border (colours, width, radius) comes from [borderConfig]. */
    class NumberInputTextData(
        @SerializedName("border")
        @Expose
        var borderConfig: Border? = null,
        /** Where the text sits in the field, by name as getGravity reads it. */
        @SerializedName("alignment")
        @Expose
        var alignment: String? = null,
    ) : TextFieldData()
}
