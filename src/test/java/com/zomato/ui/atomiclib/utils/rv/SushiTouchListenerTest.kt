/*
 * Checks when SushiRecyclerView and SushiTouchListener hand a touch gesture back to the parent. A
 * list with a horizontal XML orientation, pressed on empty space right of its items, claims the
 * down event and calls requestDisallowInterceptTouchEvent(false) on its parent once. Presses on
 * items, move events and lists without the orientation attribute claim nothing and make no call.
 * Each list sits in a recording Parent whose calls are cleared after layout.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.app.Application
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SushiTouchListenerTest {

    // Records what the list asks of its parent.
    private class Parent : FrameLayout(RuntimeEnvironment.getApplication()) {
        val disallowCalls = mutableListOf<Boolean>()
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            disallowCalls += disallowIntercept
        }
    }

    /**
     * Builds XML attributes holding android:orientation when one is given, so the list reads it as
     * if inflated; null leaves the attribute out.
     */
    private fun attrs(orientation: String?): AttributeSet =
        Robolectric.buildAttributeSet().apply {
            if (orientation != null) addAttribute(android.R.attr.orientation, orientation)
        }.build()

    // Two 100 px items at the left of a 500 px list, inside a parent, as BaseHorizontalSnapViewHolder's list.
    private fun list(orientation: String?, parent: Parent): SushiRecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val rv = SushiRecyclerView(context, attrs(orientation))
        // The layout manager is horizontal in every case, so only the XML attribute differs
        // between the horizontal and vertical lists.
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
        }
        parent.addView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 500, 100)
        // Clears calls made while adding and laying out the list, so the assertions see only calls
        // caused by the test's events.
        parent.disallowCalls.clear()
        return rv
    }

    /**
     * Builds an event stamped with the current uptime at the given x and a y of 50, the list's
     * vertical middle, with no meta state.
     */
    private fun event(action: Int, x: Float) =
        SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, x, 50f, 0) }

    @Test
    fun aPressOnEmptySpaceOfAHorizontalListHandsTheGestureToTheParent() {
        val parent = Parent()
        val rv = list("horizontal", parent)
        // x 400 lies past both items, which span 0..200, so the press lands on empty space and the
        // list intercepts it.
        assertTrue(rv.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 400f)))
        assertEquals(listOf(false), parent.disallowCalls)
    }

    @Test
    fun pressesOnItemsMovesAndVerticalListsAreLeftAlone() {
        val parent = Parent()
        val horizontal = list("horizontal", parent)
        // A press on an item; a move over empty space (asked of the listener alone, as the list's own drag check would claim it).
        assertFalse(horizontal.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50f)))
        // A move event is passed straight to a new listener, which neither intercepts it nor calls
        // the parent.
        assertFalse(SushiTouchListener(horizontal).onInterceptTouchEvent(horizontal, event(MotionEvent.ACTION_MOVE, 400f)))
        assertEquals(emptyList<Boolean>(), parent.disallowCalls)

        // The XML orientation decides (vertical when absent), not the horizontal layout manager.
        val verticalParent = Parent()
        val vertical = list(null, verticalParent)
        // Without the attribute, the same empty-space press is not intercepted, despite the
        // horizontal layout manager.
        assertFalse(vertical.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 400f)))
        assertEquals(emptyList<Boolean>(), verticalParent.disallowCalls)
    }
}
