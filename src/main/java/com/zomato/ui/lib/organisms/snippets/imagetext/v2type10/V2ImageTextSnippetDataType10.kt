package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.ColorData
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
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType10(
    @SerializedName("start_shimmer")
    @Expose
    var startShimmer: Boolean? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    var secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("left_icon")
    @Expose
    var leftIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("spacing_configuration")
    @Expose
    override var spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image_width")
    @Expose
    var imageWidth: Int? = null,
    @SerializedName("image_height")
    @Expose
    var imageHeight: Int? = null,
    @SerializedName("elevation_required")
    @Expose
    var elevationRequired: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("top_button_data")
    @Expose
    var topButtonData: ButtonData? = null,
    @SerializedName("left_image_scale_type")
    @Expose
    var leftImageScaleType: ImageView.ScaleType? = null,
    @SerializedName("right_action_layout_config")
    @Expose
    var rightActionLayoutConfig: LayoutConfigData? = null,
    @SerializedName("right_button2")
    @Expose
    var rightButton2Data: ButtonData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfig: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, TitledItem, SpacingConfigurationHolder
