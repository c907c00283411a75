/*
 * View-ready form of a type-2 ticker snippet: a styled title, sized image data and the bottom
 * button. The secondary constructor converts the Gson model and gives the title a default grey
 * color. It keeps only items whose image has a URL, gives each kept image a size, and then copies
 * base tracking data from the source.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleDataHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class ZTickerSnippetType2Data(

    override val zTitleData: ZTextData?,

    val tickerImages: List<ZImageData>?,

    val bottomButton: ButtonData?,

    override val id: String? = null

) : BaseSnippetData(), ZTitleDataHolder, Identifiable, UniversalRvData {

    constructor(
        data: TickerSnippetType2Data?,
        ratio16x9Width: Int,
        ratio5x1Width: Int
    ) : this(

        zTitleData = ZTextData.Companion.createFromTextData(
            22,
            data?.titleData,
            defaultTextColor = R.color.sushi_grey_400
        ),

        tickerImages = data?.tickerItems?.filter {

            it?.image?.url != null
        }?.map {

            ZImageData.create(

                imageData = it?.image,

                dimension = it?.image?.let {

                    // Height is ratio16x9Width when the source list has exactly one item, counted
                    // before the URL filter, and ratio5x1Width otherwise. Width is aspectRatio
                    // times height, so ratio 1.5 with height 100 gives SimpleImageDimension(150,
                    // 100).
                    val width = (it.aspectRatio ?: 1f)

                    val height = if (data.tickerItems.size == 1) {

                        ratio16x9Width
                    } else {

                        ratio5x1Width
                    }

                    SimpleImageDimension((width * height).toInt(), height)
                }
            )
        },

        bottomButton = data?.bottomButton,

        id = data?.id

    ) {

        data?.let { extractAndSaveBaseTrackingData(it) }
    }

    companion object
}
