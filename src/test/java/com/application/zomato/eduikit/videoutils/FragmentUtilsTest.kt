package com.application.zomato.eduikit.videoutils

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentUtilsTest {

    private val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    // A screen as SingleActivity pushes it: added over the others and put on the back stack
    private fun push(tag: String) = Fragment().also {
        manager.beginTransaction().add(android.R.id.content, it, tag).addToBackStack(tag).commit()
        idle()
    }

    // A fragment added without a back stack entry, as the home screen and the lifecycle helper are
    private fun addRoot(tag: String) = Fragment().also {
        manager.beginTransaction().add(android.R.id.content, it, tag).commit()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun states(vararg fragments: Fragment) = fragments.map { it.lifecycle.currentState }

    // SingleActivity and TicketNewSingleActivity recompute the states on every back stack change
    private fun recomputeOnBackStackChange() = manager.addOnBackStackChangedListener { manager.setFragmentLifecycleStates() }

    @Test
    fun onlyTheTopScreenOfTheBackStackResumes() {
        recomputeOnBackStackChange()
        val list = push("list")
        val details = push("details")
        assertEquals(listOf(STARTED, RESUMED), states(list, details))
    }

    @Test
    fun theLifecycleHelperIsSkippedAPopResumesTheScreenBelowAndNoBackStackCapsNothing() {
        val home = addRoot("home")
        val banner = addRoot("banner")
        // as HomeActivity.onCreate calls it before anything is pushed
        manager.setFragmentLifecycleStates()
        idle()
        assertEquals(listOf(RESUMED, RESUMED), states(home, banner))

        recomputeOnBackStackChange()
        val details = push("details")
        val helper = addRoot("SupportLifecycleFragmentImpl")
        manager.setFragmentLifecycleStates()
        idle()
        assertEquals(listOf(STARTED, STARTED, RESUMED, STARTED), states(home, banner, details, helper))

        val seats = push("seats")
        assertEquals(listOf(STARTED, RESUMED), states(details, seats))
        manager.popBackStack()
        idle()
        assertEquals(listOf(RESUMED, STARTED), states(details, helper))
    }
}
