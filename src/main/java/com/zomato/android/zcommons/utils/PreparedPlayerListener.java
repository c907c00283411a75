/*
 * Starts the stored MediaPlayer as soon as it is prepared, first passing it to an optional
 * callback that runs before playback begins.
 */
package com.zomato.android.zcommons.utils;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final Function1 onPreparedCallback;
    public final MediaPlayer player;

    public PreparedPlayerListener(Function1 function1, MediaPlayer mediaPlayer) {
        this.onPreparedCallback = function1;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Function1 function1 = this.onPreparedCallback;
        // The player given at construction is the one passed on and started, not the one handed to
        // onPrepared.
        MediaPlayer mediaPlayer2 = this.player;
        if (function1 != null) {
            function1.invoke(mediaPlayer2);
        }
        mediaPlayer2.start();
    }
}
