package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetDatatype17
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Spotlight snippet type 2: media under a gradient, and one bottom container picked by [type]
 * from the three that may be set.
 */
data class SpotLightSnippetDataType2(
    val media: MediaData? = null,
    val type: SpotlightSnippetType2.BottomContainerType? = null,
    val clickAction: ActionItemData? = null,
    val gradientData: GradientColorData? = null,
    val containerType1: SpotLightContainerType1? = null,
    val containerType2: SpotlightContainerType2? = null,
    val containerType3: ImageTextSnippetDatatype17? = null
) : DTBaseSnippetData(), UniversalRvData
