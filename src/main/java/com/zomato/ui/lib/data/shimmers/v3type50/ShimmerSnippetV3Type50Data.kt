package com.zomato.ui.lib.data.shimmers.v3type50

import com.zomato.ui.lib.data.shimmers.ShimmerRvData
import java.io.Serializable

/** Placeholder item shown while a list loads; the view ignores its contents. */
data class ShimmerSnippetV3Type50Data(
    val id: String? = null
) : ShimmerRvData, Serializable
