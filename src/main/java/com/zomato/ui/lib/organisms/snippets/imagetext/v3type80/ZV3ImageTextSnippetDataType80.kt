package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType80(
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButtonData: ButtonData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("is_first_row_item")
    @Expose
    var isFirstRowItem: Boolean? = null,
    var rightButton: ButtonData? = null,
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,
    var stepper: StepperData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("button_top_margin")
    @Expose
    var buttonTopMargin: Int? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("is_loading")
    @Expose
    var isLoading: Boolean? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider
