package com.zomato.walletkit.money.intro

import com.zomato.commons.events.EventBus2

/** Event key of the money intro page: a "money_intro" page refresh is posted under it. */
object MoneyIntroPage : EventBus2 {
    override fun getKey(): String = MoneyIntroPage::class.java.canonicalName
}
