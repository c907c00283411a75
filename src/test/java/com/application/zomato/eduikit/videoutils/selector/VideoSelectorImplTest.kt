/*
 * Checks how VideoSelectorImpl.selectBestPlayers ranks and filters video players by how much of
 * each player's view is on screen. Each stub player wraps a view that reports a fixed 100x100
 * drawing area of which only the first shownHeight rows are visible, so a player's visible share
 * is shownHeight out of 100. The tests read back the chosen players' names in the returned order
 * and check the selector's area map after a pass.
 */
package com.application.zomato.eduikit.videoutils.selector

import android.app.Application
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSelectorImplTest {

    // A 100x100 view of which `shownHeight` rows are on screen
    private class PartlyShownView(private val shownHeight: Int) : View(RuntimeEnvironment.getApplication()) {
        /**
         * The full area is always 100x100, so shownHeight alone sets the visible share, e.g. 80
         * gives 80 of 100 rows.
         */
        override fun getDrawingRect(outRect: Rect) = outRect.set(0, 0, 100, 100)
        /**
         * Returning false at zero height mirrors a view that is wholly off screen, so "off" is
         * reported as not visible at all.
         */
        override fun getGlobalVisibleRect(r: Rect, globalOffset: Point?): Boolean {
            r.set(0, 0, 100, shownHeight)
            return shownHeight > 0
        }
    }

    /**
     * Only the name and the view matter to the selector here; every playback call does nothing and
     * canPlay is always true, so no player is dropped for being unplayable.
     */
    private class Player(val name: String, private val view: View?) : DtPlayer {
        override fun play() {}
        override fun pause() {}
        override fun release() {}
        override fun canPlay() = true
        override fun prepare() {}
        override fun getViewForArea(): View? = view
        override fun setPlayerHost(playerHost: PlayerHost?) {}
    }

    /**
     * Joins names with single spaces in the returned order; the cast throws ClassCastException for
     * any DtPlayer that is not this stub.
     */
    private fun names(players: List<DtPlayer>) = players.joinToString(" ") { (it as Player).name }

    @Test
    fun picksTheMostVisiblePlayer() {
        // Both players show more than the 66-row mark, yet only "b" (90 rows) comes back, so with
        // its default maxCount the selector returns just the most visible one.
        val candidates = arrayListOf<DtPlayer>(Player("a", PartlyShownView(70)), Player("b", PartlyShownView(90)))
        assertEquals("b", names(VideoSelectorImpl().selectBestPlayers(candidates)))
    }

    @Test
    fun onlyPlayersAboveTheThresholdAreTakenMostVisibleFirstUpToMaxCount() {
        val candidates = arrayListOf<DtPlayer>(
            Player("at", PartlyShownView(65)), Player("mid", PartlyShownView(80)), Player("off", PartlyShownView(0)),
            Player("none", null), Player("full", PartlyShownView(100)), Player("low", PartlyShownView(66)),
        )
        // Taken in order: full (100), mid (80), low (66); "at" (65), "off" (0) and "none" (no
        // view) are left out, so a cap of 2 keeps full and mid.
        val selector = VideoSelectorImpl().apply { maxCount = 2 }
        assertEquals("full mid", names(selector.selectBestPlayers(candidates)))
        // With room for five, all three that qualify come back, still most visible first.
        selector.maxCount = 5
        assertEquals("full mid low", names(selector.selectBestPlayers(candidates)))
        // the areas of one pass are not kept for the next
        assertEquals(0, selector.areaByPlayer.size)
        // A lone player at 65 rows is below the mark, so the result is empty and its joined names
        // are the empty string.
        assertEquals("", names(selector.selectBestPlayers(arrayListOf(Player("at", PartlyShownView(65))))))
    }
}
