/*
 * Resets the shared audio view model when playback reaches the end: it clears pending handler
 * work, shows the value held in seekProgress as the time text, rewinds the player to zero and
 * reports a stop event with the file path. All updates go through the view model's LiveData fields
 * and player, so observers of those fields see the reset.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final String filePath;
    public final AudioPlayerViewModel2 viewModel;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.viewModel.getHandler().removeCallbacksAndMessages(null);
        MutableLiveData<String> timeText2 = this.viewModel.getTimeText();
        // seekProgress holds the duration set by AudioPreparedListener; if it is null, 0 is used
        // and formatted instead.
        Integer value = this.viewModel.getSeekProgress().getValue();
        if (value == null) {
            value = Integer.valueOf(0);
        }
        timeText2.setValue(ChatTimeFormatter.formatClock((long) value.intValue()));
        this.viewModel.getMediaPlayer().seekTo(0);
        this.viewModel.getPosition().setValue(0);
        // -1 is the same state AudioPreparedListener sets after preparing, so the UI returns to
        // its ready state.
        this.viewModel.getPlayerState().setValue(-1);
        this.viewModel.getAnalyticsEvent().setValue(new Pair("AUDIO_EVENT_STOP", MapsKt.hashMapOf(new Pair("file_path", this.filePath.toString()))));
    }

    public AudioCompletionListener(AudioPlayerViewModel2 audioPlayerViewModel, String str) {
        this.viewModel = audioPlayerViewModel;
        this.filePath = str;
    }
}
