package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A button from the server: its label, style (type: "solid", "outline", "text"...), size
 * ("small", "medium", "large"), colors, icons and click action.
 */
open class ButtonData(
    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("size")
    var size: String? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,

    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,

    @Expose
    @SerializedName("font")
    var font: TextSizeData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null
) : BaseTrackingData(), Serializable {

    /** Tracking sent when the click action runs (the key SnackbarSnippetDataType3 carries for its own click). */
    @Expose
    @SerializedName("click_action_tracking_data")
    var clickActionTrackingData: List<TrackingData>? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("subtext")
    var subtext: String? = null

    /** The button's outline; its radius (dp) rounds the corners. */
    @Expose
    @SerializedName("border")
    var border: Border? = null

    @Expose
    @SerializedName("is_action_disabled")
    var isActionDisabled: Int? = null

    @Expose
    @SerializedName("underline")
    var underlineData: UnderlineButtonData? = null

    /** The loader shown on the button while its action runs. */
    @Expose
    @SerializedName("loader_data")
    var loaderData: ButtonLoaderData? = null

    @Expose
    @SerializedName("identification_data")
    var identificationData: IdentificationData? = null

    @Expose
    @SerializedName("secondary_click_actions")
    var secondaryClickActions: List<ActionItemData>? = null

    @Expose
    @SerializedName("long_press_action")
    var longPressAction: ActionItemData? = null

    @Expose
    @SerializedName("is_markdown")
    var isMarkdown: Int? = null

    @Expose
    @SerializedName("alignment")
    var alignment: ButtonAlignment? = null

    @Expose
    @SerializedName("accessibility_voiceover")
    var contentDescription: AccessibilityVoiceOverData? = null

    /** The look (type and the rest) of the button while it is the selected one of a row of buttons. */
    @Expose
    @SerializedName("selected_state")
    var selectedState: ButtonData? = null

    /** The look of the button while another button of its row is selected. */
    @Expose
    @SerializedName("unselected_state")
    var unselectedState: ButtonData? = null

    /** Gradient drawn as the button's background, in place of its bg color. */
    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null

    /** Gradient the button's text is painted with. */
    @Expose
    @SerializedName("text_gradient")
    var textGradientColorData: GradientColorData? = null

    /** Margins and padding around the button, as dimension resources; set by the client, not sent by the server. */
    var layoutConfig: com.zomato.ui.atomiclib.data.config.LayoutConfigData? = null

    /** The button's text as the client rebuilt it (for example with icon spans), shown instead of text; not sent by the server. */
    @Transient
    var modifiedCharsequence: CharSequence? = null

    /** The event the crystal page's bottom buttons send when tapped; no payload carries it, so it is unset unless set in code. */
    var actionData: GoogleAnalyticsActionData? = null
}
