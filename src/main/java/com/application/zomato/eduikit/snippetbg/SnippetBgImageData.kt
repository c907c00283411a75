/*
 * Data item pairing an optional background image with one nested list item drawn over it, and
 * either may be null.
 */
package com.application.zomato.eduikit.snippetbg

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class SnippetBgImageData(
    val bgImage: ImageData? = null,
    val snippetData: UniversalRvData? = null,
) : DTBaseSnippetData(), UniversalRvData
