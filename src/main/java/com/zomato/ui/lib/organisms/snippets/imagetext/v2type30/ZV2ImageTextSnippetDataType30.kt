/*
 * The list model of the type 30 snippet, usually built from the network data through
 * fromNetworkData. Gson can also read it directly under the same keys, plus start_shimmer. It
 * implements the shared title/subtitle, image background, background colour and spacing
 * configuration interfaces, so generic list code can read its fields without knowing the type.
 * layoutConfigData and cornerType have no serialized names, so only client code fills them.
 * Because it is a data class, equals, hashCode and copy cover only the constructor properties, not
 * state kept in BaseSnippetData such as tracking or identification data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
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
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

/** Server data of the snippet; read by Gson. */
data class ZV2ImageTextSnippetDataType30(
    @SerializedName("start_shimmer")
    @Expose
    var startShimmer: Boolean? = null,
    @SerializedName("pill_buttons")
    @Expose
    var pillButtons: List<ZTipPillViewData>? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("left_icon")
    @Expose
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
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("stepper")
    @Expose
    var stepper: StepperData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    /** Paddings the list gives the card (set on the client when it draws a background or border). */
    var layoutConfigData: LayoutConfigData? = null,
    /** Which corners of the card the list rounds (set on the client). */
    var cornerType: CornerType? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, TitledItem, SpacingConfigurationHolder {
    // fromNetworkData is @JvmStatic, so Java callers use it as a static method. It leaves
    // startShimmer, layoutConfigData and cornerType null because the network type has no such
    // fields.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType30): ZV2ImageTextSnippetDataType30 =
            ZV2ImageTextSnippetDataType30(
                pillButtons = networkData.pillButtons,
                imageData = networkData.imageData,
                leftIcon = networkData.leftIcon,
                rightIcon = networkData.rightIcon,
                rightButton = networkData.rightButton,
                spacingConfiguration = networkData.spacingConfiguration,
                titleData = networkData.titleData,
                subtitleData = networkData.subtitleData,
                stepper = networkData.stepper,
                bgColor = networkData.bgColor,
                borderColor = networkData.borderColor,
                cornerRadius = networkData.cornerRadius,
                clickAction = networkData.clickAction,
            ).apply {
                // Copies the base class's tracking data, which the constructor call above cannot
                // carry.
                extractAndSaveBaseTrackingData(networkData)
                // identificationData is set explicitly here; without this line the list model
                // would not carry the network item's identification.
                identificationData = networkData.identificationData
            }
    }
}

