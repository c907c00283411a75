/*
 * Holds the display data for a rail snippet type 2 card and builds it from a
 * RailSnippetType2.Item. The fromItem function converts the image, title and two subtitles. A null
 * item, or any missing part of it, leaves the matching field null.
 */
package com.application.zomato.eduikit.railsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RailSnippetType2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdRailSnippetDataType2(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun fromItem(item: RailSnippetType2.Item?): EdRailSnippetDataType2 {
            val edRailSnippetDataType2 = EdRailSnippetDataType2(
                imageData = item?.image_container?.image?.toImageData(null),
                titleData = item?.title?.toZTextData(),
                subtitleData = item?.subtitle?.toZTextData(),
                subtitle2Data = item?.subtitle2?.toZTextData()
            )
            // Copies the inherited visibleCards value into noOfItemsPerScreen. The bgColor and
            // borderColor fields stay null here, so the view falls back to its default colours.
            edRailSnippetDataType2.noOfItemsPerScreen = edRailSnippetDataType2.visibleCards
            return edRailSnippetDataType2

        }
    }
}
