/*
 * Pairs a carousel page's image with its index in the adapter's list; either may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imageswipe

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZImageViewSnippetTypeData(
    val mediaImage: ImageData? = null,
    var index: Int? = null
) : BaseSnippetData(), UniversalRvData
