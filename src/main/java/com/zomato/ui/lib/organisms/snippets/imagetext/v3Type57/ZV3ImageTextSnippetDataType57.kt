package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType57(
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("current_animation_state")
    @Expose
    var currentAnimationState: Int? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("card_bg_color")
    @Expose
    var cardBgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("image_data_list")
    @Expose
    var imageDataList: ArrayList<ImageData>? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("metadata")
    @Expose
    var metadata: Any? = null,
    @SerializedName("share_button")
    @Expose
    var shareButton: ButtonData? = null,
    @SerializedName("image1")
    @Expose
    var image1: ImageData? = null,
    @SerializedName("right_image")
    @Expose
    var rightImageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null,
    @SerializedName("subtitle6")
    @Expose
    var subtitle6Data: TextData? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
) : BaseSnippetData(), UniversalRvData, MetadataInterfaceItem
