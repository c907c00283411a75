/*
 * Holds the add-device event names and a String extension that sends a Jumbo event, built fresh
 * from JumboEventFactory on each call.
 */
package com.application.zomato.gooutandroid.init.push

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory

class JumboUtils {
    object JumboEvents {
        const val ADD_DEVICE_CALL_SUCCESS = "AddDeviceCallSuccess"
        const val ADD_DEVICE_CALL_FAILURE = "AddDeviceCallFailure"
        const val ADD_DEVICE_CALL_STARTED = "AddDeviceCallStarted"
    }

    companion object {
        /**
         * eventName defaults to the receiver, so "X".trackJumboEvent() sends "X", while an
         * explicit eventName overrides the receiver.
         */
        fun String.trackJumboEvent(
            eventName: String = this,
        ) {
            val event = JumboEventFactory.newEvent()
            event.eventName = eventName
            Jumbo.trackEvent(event.build())
        }
    }
}
