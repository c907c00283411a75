package com.application.edition.login.communicator

import android.content.Context
import com.application.zomato.gooutandroid.DistrictApp
import com.quavaren.snippetregistrykt.protos.Token
import com.quavaren.snippetregistrykt.protos.User

/**
 * Process-wide holder; both fields stay null until set elsewhere, so callers must handle null.
 */
object LoginCommunicator {
    var districtApp: DistrictApp? = null
    var districtAppCallback: DistrictApp.Callback? = null

    /** Told when a login completes, with the session token and user the server returned. */
    var loginCallback: LoginCallback? = null

    interface LoginCallback {
        fun afterLoginCompleted(token: Token?, user: User?)
    }

    /** The application set at start-up, for lookups that need the app context. */
    val applicationContext: Context
        get() = districtApp!!
}
