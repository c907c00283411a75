package com.application.zomato.eduikit.spotlightsnippet.type2

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** Bottom container 2: a title and a subtitle. */
data class SpotlightContainerType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null
) : Serializable
