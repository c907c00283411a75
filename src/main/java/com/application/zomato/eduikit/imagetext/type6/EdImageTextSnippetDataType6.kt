/*
 * Holds the UI model for image-text snippet type 6 and builds it from the protobuf
 * ImageTextSnippetType6.Item. fromItem converts each optional proto field with the matching toX
 * extension, leaving the model field null when the proto field is absent. It then registers the
 * finished model with trackServed, using the item's tracking data. Background colour and loading
 * state come through BackgroundAndLoadingData, which is why those two are mutable vars.
 */
package com.application.zomato.eduikit.imagetext.type6

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.BackgroundAndLoadingData

data class EdImageTextSnippetDataType6(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightButton: ButtonData? = null,
    val rightButton2: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override var isLoading: Boolean? = false
) : DTBaseSnippetData(), UniversalRvData, BackgroundAndLoadingData {

    companion object {
        fun fromItem(snippetData: ImageTextSnippetType6.Item): EdImageTextSnippetDataType6 {
            // isLoading is not read from the proto and keeps its default of false; left_image is
            // converted with a null argument to toImageData.
            val data = EdImageTextSnippetDataType6(
                imageData = snippetData.left_image?.toImageData(null),
                titleData = snippetData.title?.toZTextData(),
                subtitleData = snippetData.subtitle?.toZTextData(),
                subtitle2Data = snippetData.subtitle2?.toZTextData(),
                rightButton = snippetData.right_button?.toButtonData(),
                rightButton2 = snippetData.right_button_2?.toButtonData(),
                clickAction = snippetData.click_action?.toActionItemData(),
                bgColor = snippetData.bg_color?.toColorData()
            )
            // Tracking must run after construction because it receives the finished model; a
            // missing snippet_common_data passes null tracking data.
            trackServed(data, snippetData.snippet_common_data?.tracking_data)
            return data
        }
    }
}
