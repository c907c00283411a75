/*
 * Produces a value chosen by the constructor index. Index 0 gives Unit, 1 gives a
 * PolymorphicSerializer over JTableBase, and 2 gives an empty LinkedList. Any other index gives
 * Unit when PaymentSdk.communicator is set, and null otherwise.
 */
package com.application.zomato.eduikit.imagetext.type26

import com.zomato.kmm.jtables.tables.base.JTableBase
import com.zomato.mqtt.MqttClient
import kotlinx.serialization.PolymorphicSerializer
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment
import java.util.LinkedList

// Returns one of several deferred values, chosen by index.
class IndexedSupplier(private val index: Int) : Function0<Any?> {

    /**
     * Indexes 1 and 2 build a new object on every call. Nothing is cached between calls.
     */
    override fun invoke(): Any? = when (index) {
        0 -> Unit

        1 -> {
            val companion = JTableBase.Companion
            PolymorphicSerializer(JTableBase::class)
        }

        2 -> {
            val mqttState = MqttClient.state
            LinkedList<Any?>()
        }

        else -> {
            val checkoutState = PremiumCheckoutFragment.state
            if (PaymentSdk.communicator != null) Unit else null
        }
    }
}
