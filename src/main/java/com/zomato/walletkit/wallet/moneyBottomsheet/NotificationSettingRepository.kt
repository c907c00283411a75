package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The items of the money selection sheet's list, for its grid's span sizes; null while the sheet has no adapter. */
class NotificationSettingRepository(private val sheet: ZMoneyBottomSheet) :
    SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {

    override fun getItem(position: Int): Any? = sheet.adapter?.getItem(position)
}
