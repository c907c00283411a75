package com.application.edition.login.communicator

import com.application.zomato.gooutandroid.DistrictApp

/**
 * Process-wide holder; both fields stay null until set elsewhere, so callers must handle null.
 */
object LoginCommunicator {
    var districtApp: DistrictApp? = null
    var districtAppCallback: DistrictApp.Callback? = null
}
