/*
 * Checks observeWeakly and removeWeakObserver, which attach a TypedObserver to a LiveData without
 * a lifecycle owner and later detach it. A registered observer gets the current value at once and
 * each later value until it is removed. Removal applies to one observer on one LiveData, and
 * removing an observer that was never registered there leaves the other registrations in place.
 */
package com.zomato.lifecycle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataExtensionsTest {

    /**
     * Records every delivered value in order, nulls included, so a test can compare the exact
     * sequence.
     */
    private class Recorder : TypedObserver<Boolean?> {
        val seen = mutableListOf<Boolean?>()
        override fun onChanged(value: Boolean?) {
            seen += value
        }
    }

    @Test
    fun aWeakObserverGetsEachValueUntilItIsRemoved() {
        // TitleVH observes its item's hideRightButtonLD on bind and removes the observer on detach.
        val hideRightButton = MutableLiveData<Boolean?>(false)
        val observer = Recorder()
        hideRightButton.observeWeakly(observer)
        hideRightButton.value = true
        hideRightButton.removeWeakObserver(observer)
        hideRightButton.value = false

        // The first false is the value already held when observing starts, delivered at once; the
        // later false is set after removal and is not seen.
        assertEquals(listOf(false, true), observer.seen)
        // With no observers left, removal took off the underlying registration rather than only
        // stopping delivery.
        assertFalse(hideRightButton.hasObservers())
    }

    @Test
    fun removingTakesOffOnlyThatObserverAndAnUnknownOneChangesNothing() {
        // Starts with no value, so nothing is delivered on registering; that is why kept sees only
        // true.
        val hideRightButton = MutableLiveData<Boolean?>()
        val kept = Recorder()
        val removed = Recorder()
        hideRightButton.observeWeakly(kept)
        hideRightButton.observeWeakly(removed)
        hideRightButton.removeWeakObserver(removed)
        // A fresh Recorder was never registered, so removing it must change nothing.
        hideRightButton.removeWeakObserver(Recorder())
        // Removing from a live data it never observed leaves its real registration in place.
        val other = MutableLiveData<Boolean?>()
        other.removeWeakObserver(kept)
        hideRightButton.value = true

        assertEquals(listOf<Boolean?>(true), kept.seen)
        assertTrue(removed.seen.isEmpty())
        assertTrue(hideRightButton.hasObservers())
    }
}
