package com.application.edition.login.communicator

import android.content.Context
import com.application.zomato.gooutandroid.DistrictApp

/**
 * Process-wide holder; both fields stay null until set elsewhere, so callers must handle null.
 */
object LoginCommunicator {
    var districtApp: DistrictApp? = null
    var districtAppCallback: DistrictApp.Callback? = null

    /** The application set at start-up, for lookups that need the app context. */
    val applicationContext: Context
        get() = districtApp!!
}
