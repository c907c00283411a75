package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetRadiusProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * Backgrounds and corners behind the gift card cart's snippets: an item that carries a background
 * colour gets it drawn behind it, rounded by the radii the item gives. A detached fragment draws
 * no background.
 */
class GiftCartSnippetSpacingProvider(private val fragment: GiftCartFragment) :
    SnippetSpacingDecoration.SpacingDataProvider {

    override fun getBgColor(position: Int): Int? {
        val bgColor = (getSafely(position, fragment.adapter.dataList) as? BackgroundColorProvider)?.bgColor
            ?: return null
        return fragment.context?.getColorFromData(bgColor)
    }

    override fun getTopRadius(position: Int): Float? {
        return (getSafely(position, fragment.adapter.dataList) as? SnippetRadiusProvider)?.topRadius
    }

    override fun getBottomRadius(position: Int): Float? {
        return (getSafely(position, fragment.adapter.dataList) as? SnippetRadiusProvider)?.bottomRadius
    }
}
