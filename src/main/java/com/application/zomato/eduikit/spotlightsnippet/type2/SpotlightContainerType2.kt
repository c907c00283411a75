package com.application.zomato.eduikit.spotlightsnippet.type2

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Bottom container 2: a title, a subtitle and the one snippet shown under them. */
data class SpotlightContainerType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var snippetData: UniversalRvData? = null
) : Serializable
