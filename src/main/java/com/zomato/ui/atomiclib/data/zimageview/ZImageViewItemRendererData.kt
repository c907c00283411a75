package com.zomato.ui.atomiclib.data.zimageview

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list item that shows one image, described by zImageViewItemData.
 */
open class ZImageViewItemRendererData(
    val zImageViewItemData: ZImageViewItemData
) : UniversalRvData
