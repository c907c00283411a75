package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A type-3 radio option: image, titles, a tag and a button, and its selected look (border color,
 * elevation, radio tint, decoration).
 */
open class ZRadioButton3Data(
    val id: String? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val rightTitleData: TextData? = null,
    val bottomRightTitleData: TextData? = null,
    val imageData: ImageData? = null,
    val tagData: TagData? = null,
    val button: ButtonData? = null,
    val iconColorData: ColorData? = null,
    val selectedBorderColor: ColorData? = null,
    val elevation: Float? = null,
    val shouldUseDecoration: Boolean? = null,
    val clickAction: ActionItemData? = null,
    var isSelected: Boolean = false
) : BaseTrackingData(), UniversalRvData, Serializable {

    companion object {
        /** The snippet form of a server option: its id, title and click action, selected when the server marks it default_selected. */
        @JvmStatic
        fun toSnippetData(data: RadioButton3Data): ZRadioButton3Data = ZRadioButton3Data(
            id = data.id,
            titleData = data.titleData,
            clickAction = data.clickAction,
            isSelected = data.defaultSelected == true
        )
    }
}
