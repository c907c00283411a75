/*
 * Wraps a bus type and its payload in an Event and publishes it on the shared EventBus.
 */
package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventBus2

object EventBusPoster {

    fun postEvent(eventBusType: EventBus2, data: Any?) {
        EventBus.publish(Event(eventBusType, data))
    }
}
