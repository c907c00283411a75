/*
 * Binds one FeedbackMediaSnippetData to a holder from MediaSnippetRenderer and checks the journey
 * rail and layout that follow. With the icon on top, the top line on and the bottom line off, the
 * icon container, dot and top line must be visible and the bottom line INVISIBLE. The gallery row
 * must sit two levels under child_frame_container. The child container's start margin must equal
 * the base spacing dimension given in the layout config.
 */
package com.jalmevel.dining.reviews.snippets.mediasnippet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class MediaSnippetRendererTest {

    // The review page's photo row: the journey rail drawn beside the media layout it holds.
    @Test
    fun theRowDrawsItsJourneyRailAsConfiguredBesideTheMediaLayout() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // A set-up AppCompatActivity supplies the themed context the holder is inflated in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The same dimen resource id goes into all four LayoutConfigData slots; the renderer
        // resolves it to pixels.
        val base = R.dimen.sushi_spacing_base
        val renderer = MediaSnippetRenderer(null)
        // The FrameLayout serves only as the parent for inflating the holder's views.
        val holder = renderer.createViewHolder(FrameLayout(activity))

        renderer.bindViewHolder(
            FeedbackMediaSnippetData(
                journeyConfig = JourneyConfig(iconPosition = "top", showTopLine = true, showBottomLine = false),
                layoutConfigData = LayoutConfigData(base, base, base, base),
            ),
            holder,
        )

        assertEquals(View.VISIBLE, holder.iconContainer?.visibility)
        assertEquals(View.VISIBLE, holder.dotIcon?.visibility)
        assertEquals(View.VISIBLE, holder.topLine?.visibility)
        // INVISIBLE rather than GONE, so the hidden bottom line still keeps its space in the rail.
        assertEquals(View.INVISIBLE, holder.bottomLine?.visibility)
        assertSame(holder.galleryRow.parent.parent, holder.rootView.findViewById(R.id.child_frame_container))
        // getDimensionPixelSize rounds the base spacing to whole pixels, matching the int a margin
        // holds.
        assertEquals(activity.resources.getDimensionPixelSize(base), (holder.childContainer!!.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
    }
}
