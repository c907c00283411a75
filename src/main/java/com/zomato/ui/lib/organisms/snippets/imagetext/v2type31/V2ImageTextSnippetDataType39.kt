/*
 * Describes one snippet in a recyclable list as a plain data holder that Gson fills from JSON,
 * with each annotated field read from the key named in its @SerializedName, such as subtitle1 into
 * subtitleData. The interfaces it implements let shared list and rendering code read its id,
 * image, title, subtitles, background color, corner radii and accessibility text without knowing
 * this concrete type. It has no behavior of its own; views read its fields when binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ButtonWithHLoaderData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26.OverlayData

data class V2ImageTextSnippetDataType39(
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,
    @Expose
    @SerializedName("left_icon")
    val leftIconData: IconData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIconData: IconData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("toggle_button")
    val toggleButtonData: ToggleButtonData? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("should_show_full_height")
    val shouldShowFullHeight: Boolean? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("overlay_container")
    val overlayContainerData: OverlayData? = null,
    @Expose
    @SerializedName("border")
    val border: Border? = null,
    @Expose
    @SerializedName("progress_gradient_data")
    val progressGradientData: GradientColorData? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    var buttonWithHLoaderData: ButtonWithHLoaderData? = null,
    override val contentDescription: AccessibilityVoiceOverData?
) : BaseTrackingData(), UniversalRvData, RvDataHelper, ImageBackgroundData, TitleSubtitleDataProvider, HighlightDataHolder,
    Identifiable, BgColorHolder, AccessibilityDescribable
