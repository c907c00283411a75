package com.library.zomato.jumbo2.pref

import android.content.Context
import com.library.zomato.jumbo2.Jumbo

/**
 * Jumbo's preferences ("jumbo_prefs"): the current session id and the session timing the app
 * keeps there. It uses the context of Jumbo's device info.
 */
class JumboPreferenceManager private constructor() {

    val context: Context
        get() = Jumbo.deviceInfo?.appContext ?: throw IllegalStateException("Jumbo is not initialised")

    companion object {
        private val instance = JumboPreferenceManager()

        @JvmStatic
        fun getInstance(): JumboPreferenceManager = instance

        /** The id of the current session, empty before the first session starts. */
        @JvmStatic
        fun getSessionId(): String =
            Jumbo.deviceInfo?.appContext?.getSharedPreferences("jumbo_prefs", Context.MODE_PRIVATE)
                ?.getString("session_id", "").orEmpty()
    }
}
