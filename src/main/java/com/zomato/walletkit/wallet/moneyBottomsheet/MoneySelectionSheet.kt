package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.commons.events.EventBus2

/** Event key of the money selection sheet: a "money_selection" page refresh is posted under it. */
object MoneySelectionSheet : EventBus2 {
    override fun getKey(): String = MoneySelectionSheet::class.java.canonicalName
}
