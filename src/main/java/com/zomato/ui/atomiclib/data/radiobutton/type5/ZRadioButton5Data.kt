/*
 * Carries one type-5 radio option in bound form, with its texts as ZTextData and its image as
 * ZImageData. Most values are fixed at construction. Selection, background colour and corner radii
 * are vars that views change afterwards.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A type-5 radio option ready to bind (built from BaseRadioButton5Data): image, titles, tags, an
 * optional stepper and button, its selected look, and the form values it submits.
 */
open class ZRadioButton5Data(
    val id: String? = null,
    val value: String? = null,
    val meta: Any? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val bottomRightTitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    val topTagsData: List<TagData>? = null,
    val tagData: TagData? = null,
    val stepper: StepperData? = null,
    val button: ButtonData? = null,
    val iconColorData: ColorData? = null,
    val selectedBorderColor: ColorData? = null,
    val elevation: Float? = null,
    val defaultSelected: Boolean = false,
    val postBodyResource: String? = null,
    val clickAction: ActionItemData? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
    var bgColor: ColorData? = null,
    val submitActions: List<ActionItemData>? = null,
    val parentId: String? = null
) : BaseTrackingData(), UniversalRvData, Serializable {
    /**
     * This is set once from defaultSelected and changes on its own after that. For example,
     * setting it to false leaves defaultSelected true, so the server's original choice is kept.
     */
    var isSelected: Boolean = defaultSelected
    /**
     * This and bottomRadius start null and are not constructor arguments, so they must be set
     * after the item is built.
     */
    var topRadius: Float? = null
    var bottomRadius: Float? = null
}
