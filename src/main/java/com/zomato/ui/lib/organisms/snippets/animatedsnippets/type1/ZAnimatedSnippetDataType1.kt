package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A full-width animated snippet (a status page's success or error state): an animated image, a
 * title and subtitle on a background colour, shown for [duration].
 */
data class ZAnimatedSnippetDataType1(
    val animatedImage: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val duration: Number? = null,
) : BaseTrackingData(), UniversalRvData
