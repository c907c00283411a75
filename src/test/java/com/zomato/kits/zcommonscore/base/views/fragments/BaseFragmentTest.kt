/*
 * Checks, under Robolectric, that a fragment that registers itself through setBackPressPropagator
 * gets keyboard callbacks from the hosting activity's global layout passes while it is attached,
 * and gets none once it is removed. The test fragment counts open and closed callbacks in one
 * counter, so the test compares counts before and after removal rather than asking which callback
 * fired.
 */
package com.zomato.kits.zcommonscore.base.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /** Hands its keyboard callback to the activity with its view, as the wallet cart does. */
    class KeyboardAwareFragment : BaseFragment(), BackPressCallback {
        /**
         * Counts both keyboard callbacks together, because the test only needs to know whether any
         * callback arrived.
         */
        var calls = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
        /**
         * Registers from onViewCreated, which ties the registration to the fragment's view; the
         * test relies on it ending when that view goes.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setBackPressPropagator(this)
        override fun onKeyboardOpened() { calls++ }
        override fun onKeyboardClosed() { calls++ }
    }

    // Once the fragment's view is gone, the activity's layout passes no longer reach the fragment.
    @Test
    fun aRemovedFragmentIsNoLongerToldOfTheKeyboard() {
        val activity = Robolectric.buildActivity(BaseCommonsActivity::class.java).setup().get()
        val fragment = KeyboardAwareFragment()
        // Taken once from the decor view, so the same observer dispatches both before and after
        // removal.
        val layout = activity.window.decorView.viewTreeObserver
        // commitNow applies the add before returning, so the registration from onViewCreated
        // exists before the first dispatch.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        layout.dispatchOnGlobalLayout()
        assertTrue(fragment.calls > 0)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Taken after the removal has committed, so only calls caused by the second dispatch could
        // change the count.
        val before = fragment.calls
        layout.dispatchOnGlobalLayout()
        assertEquals(before, fragment.calls)
    }
}
