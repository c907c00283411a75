/*
 * Runnable that reports a playback position in seconds to each listener registered on the holder's
 * player owner, passing the owner's player instance each time. The second is fixed at
 * construction, so the report can be posted to run later.
 */
package com.application.zomato.eduikit.youtubeplayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class YouTubeSecondNotifier implements Runnable {
    public final YouTubePlayerHolder holder;
    public final float second;

    public YouTubeSecondNotifier(YouTubePlayerHolder youTubePlayerHolder, float f) {
        this.holder = youTubePlayerHolder;
        this.second = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerHolder holder = this.holder;
        // The listener collection is read when run executes, not when the runnable is built.
        for (YouTubePlayerListener listener : holder.playerOwner.getListeners()) {
            listener.onCurrentSecond(holder.playerOwner.getInstance(), this.second);
        }
    }
}
