/*
 * Picks which players should play by measuring how much of each player's view is on screen,
 * keeping those above 0.65 and returning at most maxCount of them, highest fraction first. The
 * fraction map is filled on each call, read by VisibilityComparator while sorting, then emptied.
 */
package com.application.zomato.eduikit.videoutils.selector

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.application.zomato.eduikit.videoutils.DtPlayer

class VideoSelectorImpl{
    companion object {
        private const val PLAYBACK_THRESHOLD = 0.65
    }

    var maxCount = 1
    val areaByPlayer: LinkedHashMap<DtPlayer, Float> = linkedMapOf()

    fun selectBestPlayers(candidates: ArrayList<DtPlayer>): List<DtPlayer> {
        candidates.forEach { player ->
            val targetView: View? = player.getViewForArea()
            val visibility: Float = if (targetView != null) {
                val visibleRect = Rect()
                targetView.getDrawingRect(visibleRect)
                val visibleArea = visibleRect.width() * visibleRect.height()

                val globalRect = Rect()
                if (targetView.getGlobalVisibleRect(globalRect, Point()) && visibleArea > 0) {
                    val globalArea = globalRect.width() * globalRect.height()
                    // On-screen area over full drawn area; for example, 400x300 visible of a
                    // 400x600 view gives 0.5, which is below the threshold.
                    globalArea.toFloat() / visibleArea.toFloat()
                } else 0f
            } else 0f
            areaByPlayer[player] = visibility
        }

        val topPlayback = candidates
            .filter { (areaByPlayer[it] ?: 0f) > PLAYBACK_THRESHOLD }
            .sortedWith(VisibilityComparator(this))

        val bestPlayers = topPlayback.take(maxCount)
        // Emptied after sorting so entries from this call don't carry into the next one.
        areaByPlayer.clear()
        return bestPlayers
    }
}
