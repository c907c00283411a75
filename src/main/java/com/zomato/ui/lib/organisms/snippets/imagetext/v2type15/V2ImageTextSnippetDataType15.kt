package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType15(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("left_icon")
    @Expose
    var leftIconData: IconData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("text_starting_padding")
    @Expose
    var textStartingPadding: Int? = null,
    @SerializedName("pill_buttons")
    @Expose
    var pillButtons: List<ZTipPillViewData>? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    var leftIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("spacing_configuration")
    @Expose
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("should_show_bottom_button")
    @Expose
    var shouldShowBottomButton: Boolean? = null,
    @SerializedName("curated_value")
    @Expose
    var curatedValue: Boolean? = null,
    @SerializedName("checkbox")
    @Expose
    var checkboxData: CheckBoxData? = null,
    @SerializedName("should_show_top_separator")
    @Expose
    var shouldShowTopSeparator: Boolean? = null,
    @SerializedName("should_show_bottom_separator")
    @Expose
    var shouldShowBottomSeparator: Boolean? = null,
    @SerializedName("image_container")
    @Expose
    var imageContainer: V2ImageTextSnippetDataType15ImageContainerData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfig: LayoutConfigData? = null,
    @SerializedName("left_image_gravity")
    @Expose
    var leftImageGravity: Int? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem, SpacingConfigurationHolder
