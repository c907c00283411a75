/*
 * Turns a type-3 image snippet proto item into the data object the snippet view binds: an image,
 * an optional overlay container with title, subtitle and background colour, a click action and the
 * overlay type. create reads each proto field null-safely, so a null item still yields an object,
 * with every property null. It then sets the identity and passes the object to
 * TrackingHelper.trackServed along with the item's tracking data.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType3
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EdImageSnippetDataType3(
    val imageData: ImageData? = null,
    val overlayContainer: OverlayContainerData? = null,
    val clickAction: ActionItemData? = null,
    val overlayContainerType: ImageSnippetType3.OverlayContainerType? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {

        /**
         * Missing proto parts become null properties instead of failing. Tracking still runs for a
         * null item, just with null tracking data.
         */
        fun create(item: ImageSnippetType3.Item?): EdImageSnippetDataType3 {
            val nullableItem: ImageSnippetType3.Item? = item

            val imageData = nullableItem?.image?.toImageData(null)
            // toOverlayContainerData is declared inside OverlayContainerData's companion, so
            // with(OverlayContainerData) puts that companion in scope as a receiver to make the
            // extension callable here.
            val overlayContainerData = with(OverlayContainerData) { nullableItem?.overlay_container?.toOverlayContainerData() }
            val clickAction = nullableItem?.click_action?.toActionItemData()
            val overlayContainerType = nullableItem?.overlay_container_type


            return EdImageSnippetDataType3(
                imageData = imageData,
                overlayContainer = overlayContainerData,
                clickAction = clickAction,
                overlayContainerType = overlayContainerType
            ).apply {
                // Identity is assigned inside apply before trackServed runs, so the object handed
                // to tracking already carries it.
                identity = nullableItem?.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, nullableItem?.snippet_common_data?.tracking_data)
            }
        }

    }

    data class OverlayContainerData(
        val titleData: ZTextData? = null,
        val bgColorData: ColorData? = null,
        val subtitleData: ZTextData? = null
    ): Serializable {

        companion object {
            /**
             * Only bg_color is null-checked here; title and subtitle go straight to toZTextData.
             */
            fun ImageSnippetType3.OverlayContainer.toOverlayContainerData(): OverlayContainerData {
                return OverlayContainerData(
                    titleData = title.toZTextData(),
                    bgColorData = bg_color?.toColorData(),
                    subtitleData = subtitle.toZTextData()
                )
            }
        }
    }
}
