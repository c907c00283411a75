package com.jalmevel.dining.tableBooking

import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Base of the table booking screens: a screen checks the login a booking needs before it shows
 * the booking, and passes actions on to the booking it shows.
 */
abstract class EdBaseBookingActivity : AppCompatActivity() {
    abstract fun checkLoginAndShowBooking()

    abstract fun handleAction(data: ActionItemData?)
}
