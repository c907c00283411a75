package com.application.zomato.gooutandroid

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.utils.futures.l_2

/**
 * The splash screen: it waits briefly for a deferred deeplink, which [DeferredDeeplinkListener]
 * opens, and otherwise moves on to the single ticket screen.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences
    private val deferredDeeplinkListener = DeferredDeeplinkListener(this)
    private val handler = Handler(Looper.getMainLooper())
    private val openNextScreen = l_2(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE)
        handler.postDelayed(openNextScreen, SPLASH_DELAY_MS)
    }

    override fun onStart() {
        super.onStart()
        preferences.registerOnSharedPreferenceChangeListener(deferredDeeplinkListener)
    }

    override fun onStop() {
        super.onStop()
        preferences.unregisterOnSharedPreferenceChangeListener(deferredDeeplinkListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(openNextScreen)
    }

    companion object {
        /** How long the splash waits for a deferred deeplink before it moves on. */
        const val SPLASH_DELAY_MS = 1000L
    }
}
