package com.application.zomato.eduikit.actionitem

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Every field is optional and defaults to null, so an empty instance is valid. Holders must
 * tolerate both background fields being absent or both being set.
 */
data class DrawConfigData(
        val bottomTitleData: ZTextData? = null,
        val bottomImageData: ImageData? = null,
        val snippets: List<UniversalRvData>? = null,
        val backgroundColor: ColorData? = null,
        val backgroundGradient: GradientColorData? = null
) : Serializable {
    companion object {
        /**
         * The draw config of a draw-and-share action. This registry version carries it as a plain
         * string with none of the config's parts, so the config is built empty.
         */
        fun fromProto(config: String): DrawConfigData = DrawConfigData()
    }
}
