/*
 * Binds a BackClickListener to a plain View and clicks it three times on a FragmentActivity that
 * holds one back stack entry. Each click should go where a system back press would go. First it
 * reaches an enabled OnBackPressedCallback, then it pops the fragment back stack, and only after
 * both does it finish the activity.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.app.Application
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackClickListenerTest {

    @Test
    fun theBackArrowGoesBackThroughTheActivityBeforeItFinishes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, Fragment()).addToBackStack(null).commit()
        // Without this the commit is still pending, so the back stack would be empty when the
        // first click arrives.
        fragments.executePendingTransactions()
        // As ZWalletDashboardFragment binds its back arrow.
        val backArrow = View(activity).apply { setOnClickListener(BackClickListener(activity)) }

        // A screen's own back callback (a sheet to close) takes the click first.
        var intercepted = 0
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                intercepted++
            }
        }
        // With the activity as lifecycle owner, the callback is live only while the activity is
        // started, which setup() has already done.
        activity.onBackPressedDispatcher.addCallback(activity, callback)
        backArrow.performClick()
        assertEquals(1, intercepted)
        // The entry is still there, which shows the callback consumed the click instead of the
        // fragment manager.
        assertEquals(1, fragments.backStackEntryCount)
        // Once the callback is removed, the next click falls through to the fragment manager.
        callback.remove()

        backArrow.performClick()
        assertEquals(0, fragments.backStackEntryCount)
        // Popping the entry used up this click, so the activity stays open.
        assertFalse(activity.isFinishing)

        backArrow.performClick()
        assertTrue(activity.isFinishing)
    }
}
