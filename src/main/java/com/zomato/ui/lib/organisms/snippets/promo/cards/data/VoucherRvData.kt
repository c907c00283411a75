package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row that shows one [voucher]; rows are found by the voucher's code. */
data class VoucherRvData(
    val voucher: Voucher? = null,
) : BaseSnippetData(), UniversalRvData
