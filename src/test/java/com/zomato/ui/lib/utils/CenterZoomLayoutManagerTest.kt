/*
 * Checks that CenterZoomLayoutManager scales each card of a horizontal RecyclerView by its
 * distance from the carousel's centre. The helper builds, measures and lays out a fixed six-card
 * carousel under Robolectric, so each test can read scale and pivot values straight from the bound
 * item views without driving an animation loop.
 */
package com.zomato.ui.lib.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenterZoomLayoutManagerTest {

    // Six 200 x 100 cards in a 1000 px wide carousel, as BaseHorizontalSnapViewHolder lays them out.
    private fun carousel(zoom: Float?, pivotEnabled: Boolean = false): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context)
        rv.layoutManager = CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, zoom, pivotEnabled)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(200, 100) }) {}
        }
        // Measure and layout must both run before any view holder is bound. With 200 px cards in
        // 1000 px, cards 0 to 4 are centred at 100, 300, 500, 700 and 900, so card 2 sits exactly
        // on the 500 px centre.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 100)
        return rv
    }

    /**
     * The !! throws if the layout has not bound that position, so only on-screen cards can be
     * read.
     */
    private fun RecyclerView.scaleAt(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.scaleX

    @Test
    fun cardsShrinkWithDistanceFromTheCentre() {
        val rv = carousel(zoom = null)
        assertEquals(1f, rv.scaleAt(2), 1e-4f)
        // Card 1 is 200 px from the centre and card 0 is 400 px away, so each 200 px of distance
        // takes 0.032 off the scale.
        assertEquals(0.968f, rv.scaleAt(1), 1e-4f)
        assertEquals(0.936f, rv.scaleAt(0), 1e-4f)
    }

    @Test
    fun scrollingRescalesAndAPivotShrinksTowardsTheBottom() {
        val rv = carousel(zoom = null)
        // Scrolling 100 px moves card 2's centre to 400 and card 0's to 0. Their distances become
        // 100 and 500, giving 1 − 0.016 and 1 − 0.08.
        rv.scrollBy(100, 0)
        assertEquals(0.984f, rv.scaleAt(2), 1e-4f)
        assertEquals(0.92f, rv.scaleAt(0), 1e-4f)

        val zoomed = carousel(zoom = 1.2f, pivotEnabled = true)
        val first = zoomed.findViewHolderForAdapterPosition(0)!!.itemView
        // With a zoom of 1.2, card 0 at 400 px from the centre shrinks to 0.84, more steeply than
        // the 0.936 it gets with no zoom.
        assertEquals(0.84f, first.scaleY, 1e-4f)
        // The pivot sits on the card's bottom edge (height 100) and at its horizontal middle (200
        // / 2), so the card shrinks towards its bottom centre.
        assertEquals(100f, first.pivotY, 0f)
        assertEquals(100f, first.pivotX, 0f)
    }
}
