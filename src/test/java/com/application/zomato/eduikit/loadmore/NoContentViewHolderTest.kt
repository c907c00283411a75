/*
 * Checks NoContentViewHolder as the load-more footer. bindError with a plain payload shows the
 * message, and retry hands that payload back to onRetryClicked. bindError with an NCVState shows
 * that state. bindData hides the view for Empty and shows the loader for other data. The holder is
 * made by the screen's own createViewHolder, so retries come back to the same Screen.
 */
package com.application.zomato.eduikit.loadmore

import android.app.Application
import android.content.Context
import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoContentViewHolderTest {

    // The paged screen, as LoadMoreCallback is: it makes the footer and is told of retries
    private class Screen : UniversalAdapter.LoadMoreProvider {
        val retried = mutableListOf<Any?>()
        override fun createViewHolder(context: Context): BaseLoadMoreViewHolder = NoContentViewHolder(context, this)
        override fun onRetryClicked(payload: Any?) {
            retried += payload
        }
    }

    private val screen = Screen()
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh screen, holder and
     * view.
     */
    private val holder = screen.createViewHolder(RuntimeEnvironment.getApplication()) as NoContentViewHolder
    /**
     * The item view is a NoContentView; the cast reaches its title, button and loader.
     */
    private val view = holder.itemView as NoContentView

    @Test
    fun aFailedPageShowsTheMessageAndRetryAsksForThatPageAgain() {
        // "page=2" is the payload and the second argument is the message shown.
        holder.bindError("page=2", "Could not load more")
        assertEquals(View.VISIBLE, view.titleView.visibility)
        assertEquals("Could not load more", view.titleView.text.toString())
        view.actionButton.performClick()
        // The retry returns exactly the payload bound with the error.
        assertEquals(listOf<Any?>("page=2"), screen.retried)
    }

    @Test
    fun aStatePayloadIsShownAsItIsAndOtherDataShowsTheLoader() {
        val noNetwork = NoContentView.NCVState.TypeNoNetwork
        // The message "ignored" is passed, but the view shows the state itself.
        holder.bindError(noNetwork, "ignored")
        assertSame(noNetwork, view.currentState)
        holder.bindData(NoContentView.NCVState.Empty)
        // The Empty state hides the whole footer.
        assertEquals(View.GONE, view.visibility)

        holder.bindData("cursor")
        assertEquals(View.VISIBLE, view.loader.visibility)
        // retry hands back the last data bound, whichever call bound it
        view.actionButton.performClick()
        // Only "cursor" comes back, the payload of the latest bindData, not the earlier error
        // state.
        assertEquals(listOf<Any?>("cursor"), screen.retried)
    }
}
