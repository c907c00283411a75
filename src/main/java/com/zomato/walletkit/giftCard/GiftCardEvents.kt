package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventBus2

/** Event keys of the gift card pages; each key is its class's canonical name. */
object GiftCardPage : EventBus2 {
    override fun getKey(): String = GiftCardPage::class.java.canonicalName
}

object GiftCardCustomisationPage : EventBus2 {
    override fun getKey(): String = GiftCardCustomisationPage::class.java.canonicalName
}

object GiftCardCartPage : EventBus2 {
    override fun getKey(): String = GiftCardCartPage::class.java.canonicalName
}

object GiftCardBalanceEvents : EventBus2 {
    override fun getKey(): String = GiftCardBalanceEvents::class.java.canonicalName
}

object GiftCardClaimEvents : EventBus2 {
    override fun getKey(): String = GiftCardClaimEvents::class.java.canonicalName
}

object GiftCardClaimedEvent : EventBus2 {
    override fun getKey(): String = GiftCardClaimedEvent::class.java.canonicalName
}

object GiftCardEvent : EventBus2 {
    override fun getKey(): String = GiftCardEvent::class.java.canonicalName
}

object GiftCardFlowEvent : EventBus2 {
    override fun getKey(): String = GiftCardFlowEvent::class.java.canonicalName
}

object GiftCardUpdatedEvent : EventBus2 {
    override fun getKey(): String = GiftCardUpdatedEvent::class.java.canonicalName
}

object GiftCardConstants {
    /** The balance page reloads on the "gift_card" page refresh, posted under [GiftCardPage]. */
    @JvmField
    val giftCardEventKey: EventBus2 = GiftCardPage
}

/** Posted when the cart hands off to a deeplink after a claim, so the pages behind it close. */
object GoBackAfterClaiming : EventBus2 {
    override fun getKey(): String = GoBackAfterClaiming::class.java.canonicalName
}
