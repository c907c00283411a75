/*
 * Provides one shared selector that picks at most one host in a Container to play. The chosen host
 * has the highest visibility ratio among hosts whose data has autoplay set to 1 or is already
 * playing.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.atomiclib.utils.video.toro.VideoSelector
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class VideoUtils {

    companion object {
        @JvmField
        val visibleVideoSelector = VisibleVideoSelector()
    }

    /**
     * Selects the most visible video item that either has autoplay enabled or is already playing.
     */
    class VisibleVideoSelector : VideoSelector {
        override fun select(
            container: Container,
            items: ArrayList<VideoHost>
        ): Collection<VideoHost> {
            if (items.isEmpty()) return emptyList()

            // Because maxRatio starts at 0 and the comparison is strict, a host with ratio 0 is
            // never chosen, and on a tie the earlier item wins.
            var maxRatio = 0f
            var selected: VideoHost? = null
            
            for (item in items) {
                val view = item.videoView()
                val thisRatio = PlayerNullChecks.visibilityRatio(view, container)
                // A host that is not a PlayableVideoItem gets null data, so it can never qualify.
                val data = (item as? PlayableVideoItem)?.videoData

                // Check for max ratio and (either autoplay is enabled or is playing)
                if (thisRatio > maxRatio) {
                    val isAutoplay = data?.snippetVideoConfig?.autoplay == 1
                    val isPlaying = data?.isPlaying() == true

                    // A non-autoplay, non-playing host at 0.9 is skipped without raising maxRatio,
                    // so an autoplay host at 0.5 can still be selected.
                    if (isAutoplay || isPlaying) {
                        selected = item
                        maxRatio = thisRatio
                    }
                }
            }
            return if (selected == null) emptyList() else listOf(selected)
        }
    }
}
