package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * Backgrounds behind the money selection sheet's snippets, as the money intro page draws its own:
 * an item's background colour, rounded by the radii the item gives. A detached sheet draws none.
 */
class FnfRepository(
    private val adapter: UniversalAdapter,
    private val sheet: ZMoneyBottomSheet
) : SnippetSpacingDecoration.SpacingProvider {

    override fun backgroundColor(position: Int): Int? {
        val bgColor = (ViewUtils3.getListItemOrNull(position, adapter.items) as? BgColorHolder)?.bgColor ?: return null
        val context = sheet.context ?: return null
        return ViewUtils2.resolveColor(context, bgColor)
    }

    override fun topRadius(position: Int): Float? =
        (ViewUtils3.getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.topRadius

    override fun bottomRadius(position: Int): Float? =
        (ViewUtils3.getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
}
