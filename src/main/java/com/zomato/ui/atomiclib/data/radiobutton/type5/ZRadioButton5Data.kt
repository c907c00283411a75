package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A type-5 radio option: image, titles, tags, an optional stepper and button, and its selected
 * look (border color, elevation, radio tint).
 */
open class ZRadioButton5Data(
    val id: String? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val rightTitleData: TextData? = null,
    val bottomRightTitleData: TextData? = null,
    val imageData: ImageData? = null,
    val topTagsData: List<TagData>? = null,
    val tagData: TagData? = null,
    val stepper: StepperData? = null,
    val button: ButtonData? = null,
    val iconColorData: ColorData? = null,
    val selectedBorderColor: ColorData? = null,
    val elevation: Float? = null,
    val clickAction: ActionItemData? = null,
    var isSelected: Boolean = false
) : BaseTrackingData(), UniversalRvData, Serializable
