/*
 * Builds a list-ready cart bottom snippet model from an optional bottom-container proto in a
 * generic cart response. The companion factory maps each proto field to its UI type and wraps the
 * checkbox state. It fills a separate tracking object from the checkbox's tracking data, then
 * reports the finished model as served using the container's common tracking data.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so a model can omit any part the response leaves out.
 */
data class EdCartBottomSnippetContainerDataType1(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIconData: IconData? = null,
    val rightButtonData: ButtonData? = null,
    val separatorData: SeparatorData? = null,
    val checkboxData: ZCheckboxData? = null,
    val checkTrackingData: EdBaseTrackingData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null argument makes every safe call yield null, so all fields come out null except
         * checkTrackingData, which is always a new EdBaseTrackingData; trackServed still runs.
         */
        fun fromBottomContainer(
            bottomContainerType1: GenericCartResponse.BottomContainer.BottomContainerType1?
        ): EdCartBottomSnippetContainerDataType1 {

            // Fixed styling is passed per field: LABEL_1 and LABEL_3 default tokens for title and
            // subtitle, variation 500 for the right icon, and a TEXT button type for the right
            // button.
            val model =
                EdCartBottomSnippetContainerDataType1(
                    imageData = bottomContainerType1?.left_image?.toImageData(null),
                    titleData = bottomContainerType1?.title?.toZTextData(
                        defaultToken = Font.Token.TOKEN_TYPE_LABEL_1
                    ),
                    subtitleData = bottomContainerType1?.subtitle?.toZTextData(
                        defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
                    ),
                    rightIconData = bottomContainerType1?.right_icon?.toIconData(
                        variationType = VariationType.VARIATION_TYPE_500
                    ),
                    rightButtonData = bottomContainerType1?.right_button?.toButtonData(
                        buttonType = Button.ButtonType.TEXT
                    ),
                    separatorData = bottomContainerType1?.separator,
                    checkboxData = bottomContainerType1?.checkbox?.let {
                        // Runs only when the proto has a checkbox, copying is_selected,
                        // is_disabled and the converted click_action into a CheckBoxData before
                        // wrapping it.
                        ZCheckboxData.fromCheckBoxData(
                            CheckBoxData(
                                isChecked = it.is_selected,
                                isDisabled = it.is_disabled,
                                clickActionData = it.click_action?.toActionItemData(),
                            )
                        )
                    },
                    checkTrackingData = EdBaseTrackingData().apply {
                        // apply runs on the new tracking object, so the checkbox's tracking data
                        // is written into it and the object itself becomes the field value.
                        TrackingHelper.applyTrackingData(this, bottomContainerType1?.checkbox?.tracking_data)
                    },
                    clickAction = bottomContainerType1?.click_action?.toActionItemData()
                )

            // Called only after the model is fully built, so the served event gets the finished
            // model together with the snippet-level tracking data.
            TrackingHelper.trackServed(model, bottomContainerType1?.snippet_common_data?.tracking_data)
            return model
        }
    }
}
