/*
 * Once the player is prepared, publishes its duration to the view model as seek progress and
 * formatted time text, resets the position to zero, sets state -1 and starts playback when
 * autoPlay is set.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction;

import android.media.MediaPlayer;

import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean autoPlay;
    public final AudioPlayerViewModel2 viewModel;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        int duration = this.viewModel.getMediaPlayer().getDuration();
        // getDuration returns -1 when no duration is available; in that case nothing is updated
        // and autoplay is skipped.
        if (duration != -1) {
            this.viewModel.getPosition().setValue(0);
            this.viewModel.getSeekProgress().setValue(duration);
            this.viewModel.getTimeText().setValue(ChatTimeFormatter.formatClock((long) duration));
            this.viewModel.getPlayerState().setValue(-1);
            // Skips startPlayback when the player is already playing.
            if (this.autoPlay && !this.viewModel.getMediaPlayer().isPlaying()) {
                this.viewModel.startPlayback();
            }
        }
    }

    public AudioPreparedListener(AudioPlayerViewModel2 audioPlayerViewModel, boolean autoPlay) {
        this.viewModel = audioPlayerViewModel;
        this.autoPlay = autoPlay;
    }
}
