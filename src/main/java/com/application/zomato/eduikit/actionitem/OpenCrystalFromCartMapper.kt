/*
 * Converts a registry OpenCrystalFromCartData message into OpenCrystalFromCartActionData. It
 * copies the deeplink params into a new HashMap and turns the optional overlay container into
 * OverlayContainerData.
 */
package com.application.zomato.eduikit.actionitem

import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTextData
import com.quavaren.snippetregistrykt.protos.OpenCrystalFromCartData
import java.util.HashMap

object OpenCrystalFromCartMapper {

    @JvmStatic
    fun toActionData(data: OpenCrystalFromCartData): OpenCrystalFromCartActionData {
        val deeplinkParams = HashMap<String, String>()
        deeplinkParams.putAll(data.deeplink_params)
        // With no overlay container in the message, containerData stays null. A missing image
        // likewise leaves imageData null.
        val containerData: OverlayContainerData? = data.overlay_container?.let {
            val titleData = toTextData(it.title)
            val subtitleData = toTextData(it.subtitle)
            val imageData = it.image?.toImageData()

            OverlayContainerData(titleData, subtitleData, imageData)
        }
        return OpenCrystalFromCartActionData(deeplinkParams, containerData)
    }
}
