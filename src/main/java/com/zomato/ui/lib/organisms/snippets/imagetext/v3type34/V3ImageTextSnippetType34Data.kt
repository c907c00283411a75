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
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider
