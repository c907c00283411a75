/*
 * Adapts header ImageTextData to the ZImageTextData interface, sizing the image from its aspect
 * ratio and styling the title with a white default colour.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import ticketnew.android.ui.R

class ImageTextViewData(data: ImageTextData): ZImageTextData {

    override val zImageData: ZImageData = ZImageData.create(
        data.imageData,
        dimension = if (data.imageData?.url != null) {
            // Height is fixed at the spacing_extra dimension, and width scales it by the aspect
            // ratio (default 1). For example, 16 px with a ratio of 2.5 gives 40×16. Without a
            // URL, no explicit dimension is passed.
            val width = (AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
                .toFloat() * (data.imageData?.aspectRatio ?: 1f)).toInt()
            SimpleImageDimension(
                width,
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
            )
        } else null
    )

    override val zTitleData: ZTextData = ZTextData.create(
        22,
        data.titleData,
        defaultTextColor = R.color.sushi_white
    )
}
