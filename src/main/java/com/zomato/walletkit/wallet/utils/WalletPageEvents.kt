package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.EventBus2

/** Event keys of the wallet pages; each key is its class's canonical name. */
object WalletCartPage : EventBus2 {
    override fun getKey(): String = WalletCartPage::class.java.canonicalName
}

object WalletDashboardPage : EventBus2 {
    override fun getKey(): String = WalletDashboardPage::class.java.canonicalName

    object WalletDashboardPageReloadEvent : EventBus2 {
        override fun getKey(): String = WalletDashboardPageReloadEvent::class.java.canonicalName
    }
}

enum class WalletCardEvents : EventBus2 {
    REFERRAL_SCRATCH_CARD_EVENT;

    override fun getKey(): String = "WalletCardEvents.$name"
}

/** Posted when the add-money cart hands off to a deeplink and closes, so the wallet pages behind it close too. */
object WalletFinishEvent : EventBus2 {
    override fun getKey(): String = WalletFinishEvent::class.java.canonicalName
}
