/*
 * Builds a serializable UI model for a two-part vertical text container from a
 * VerticalTextContainer proto. fromProto maps the optional top and bottom sections, plus the outer
 * background color and border, only when the proto field is non-null; otherwise each one stays
 * null. The top section holds a title and a background color, while the bottom section holds a
 * title, a subtitle and a background color. The nested data classes are Serializable as well, so
 * the whole model can be serialized.
 */
package com.application.zomato.eduikit.custom.eventDateContainer

import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.VerticalTextContainer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class DTVerticalTextContainerData(
    val topContainer: DTVerticalTextTopContainerData? = null,
    val bottomContainer: DTVerticalTextBottomContainerData? = null,
    val cornerRadius: Double? = null,
    val bgColor: ColorData? = null,
    val border: Border? = null
):Serializable {
    companion object {
        fun fromProto(dtVerticalTextContainer: VerticalTextContainer): DTVerticalTextContainerData {
            // The top title is converted with a default alignment of "center"; the bottom texts
            // use toZTextData's own default.
            val topContainer = dtVerticalTextContainer.top_container?.let {
                DTVerticalTextTopContainerData(
                    titleData = it.title.toZTextData(defaultAlignment = "center"),
                    bgColor = it.bg_color?.let { color ->
                        color.toColorData()
                    }
                )
            }

            // The proto field subtitle1 fills subtitleData.
            val bottomContainer = dtVerticalTextContainer.bottom_container?.let {
                DTVerticalTextBottomContainerData(
                    titleData = it.title.toZTextData(),
                    subtitleData = it.subtitle1.toZTextData(),
                    bgColor = it.bg_color?.let { color ->
                        color.toColorData()
                    }
                )
            }

            // topContainer and bottomContainer are passed by position into the first two
            // parameters. corner_radius is copied as-is, with no conversion.
            return DTVerticalTextContainerData(
                topContainer,
                bottomContainer,
                cornerRadius = dtVerticalTextContainer.corner_radius,
                bgColor = dtVerticalTextContainer.bg_color?.let { it.toColorData() },
                border = dtVerticalTextContainer.border?.let { it.toImageBorder() }
            )
        }
    }

    data class DTVerticalTextTopContainerData(val titleData: ZTextData? = null, val bgColor: ColorData? = null):Serializable
    data class DTVerticalTextBottomContainerData(val titleData: ZTextData? = null, val subtitleData: ZTextData? = null, val bgColor: ColorData? = null):Serializable
}
