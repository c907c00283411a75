package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetType34Data(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("bottom_tooltip_data")
    @Expose
    var bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("is_loading")
    @Expose
    var isLoading: Boolean? = null,
    @SerializedName("title2")
    @Expose
    var topTitleData: TextData? = null,
    @SerializedName("checkbox")
    @Expose
    var checkBoxData: CheckBoxData? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("right_title")
    @Expose
    var rightTitleData: TextData? = null,
    @SerializedName("should_center_title")
    @Expose
    var shouldCenterTitle: Boolean? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("is_collapsed")
    @Expose
    var isCollapsed: Boolean? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,
    @SerializedName("right_button2")
    @Expose
    var rightButton2: ButtonData? = null,
    @SerializedName("expand_collapse_config")
    @Expose
    var expandCollapseConfig: ExpandCollapseConfig? = null,
    @SerializedName("subtitle_items")
    @Expose
    var subtitleItemsData: List<SubtitleItem>? = null,
    @SerializedName("bottom_container_items")
    @Expose
    var bottomContainerItems: List<V3Type34BottomContainerItemData>? = null,
    @SerializedName("switch_data")
    @Expose
    var switchData: SwitchData? = null,
    @SerializedName("bottom_right_label")
    @Expose
    var bottomRightLabel: TextData? = null,
    @SerializedName("enabled_right_button2_stepper_dimens")
    @Expose
    var enabledRightButton2StepperDimens: Boolean? = null,
    @SerializedName("accessibility_ignore_right_icon")
    @Expose
    var accessibilityIgnoreRightIcon: Boolean? = null,
    @SerializedName("subtitle3_content_description")
    @Expose
    var subtitle3ContentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider {

    /** The collapsible top row: its image and its title in either state. */
    data class ExpandCollapseConfig(
        @SerializedName("left_image")
        @Expose
        val leftImage: ImageData? = null,
        @SerializedName("collapsed_state_title")
        @Expose
        val collapsedStateTitle: TextData? = null,
        @SerializedName("expand_state_title")
        @Expose
        val expandStateTitle: TextData? = null,
        @SerializedName("is_collapsed")
        @Expose
        val isCollapsed: Boolean? = null,
    ) : java.io.Serializable

    /** One instruction under the title: an icon and its text. */
    data class SubtitleItem(
        @SerializedName("icon")
        @Expose
        val iconData: IconData? = null,
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
    ) : java.io.Serializable
}
