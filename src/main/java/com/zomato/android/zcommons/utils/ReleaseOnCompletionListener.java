/*
 * When playback completes, runs an optional callback and then releases the stored MediaPlayer. The
 * callback runs while the player is still valid; after release the player must not be reused.
 */
package com.zomato.android.zcommons.utils;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0 onCompletionCallback;
    public final MediaPlayer player;

    public ReleaseOnCompletionListener(Function0 function0, MediaPlayer mediaPlayer) {
        this.onCompletionCallback = function0;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Function0 function0 = this.onCompletionCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.player.release();
    }
}
