package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list row that shows one [voucher]; rows are found by the voucher's code. Open: the type-3 promo
 * snippet's data is handed to onKnowMoreClicked as the voucher row (SnippetClickDispatcher case 20).
 */
open class VoucherRvData(
    val voucher: Voucher? = null,
) : BaseSnippetData(), UniversalRvData
