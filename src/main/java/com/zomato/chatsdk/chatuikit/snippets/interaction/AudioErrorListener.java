/*
 * Handles player errors by reporting a failure event with the player and its what and extra codes
 * to the view model's analytics LiveData, then setting the player state to -2. Returning true
 * marks the error as handled, so MediaPlayer does not go on to call its completion listener.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerViewModel2 viewModel;

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // An unknown error carrying the system extra code is not reported.
        if (!(what == 1 && extra == Integer.MIN_VALUE)) {
            MutableLiveData<Pair<String, HashMap<String, String>>> analyticsEvent2 = this.viewModel.getAnalyticsEvent();
            // The codes are turned into strings because the map's value type is String.
            Pair<String, HashMap<String, String>> pair = new Pair<>("AUDIO_EVENT_PLAY_FAILED", MapsKt.hashMapOf(new Pair<>("mp", player.toString()), new Pair<>("what", String.valueOf(what)), new Pair<>("extra", String.valueOf(extra))));
            analyticsEvent2.setValue(pair);
        }
        // The state is set even when the report is skipped, so every error ends in state -2.
        this.viewModel.getPlayerState().setValue(-2);
        return true;
    }

    public AudioErrorListener(AudioPlayerViewModel2 audioPlayerViewModel) {
        this.viewModel = audioPlayerViewModel;
    }
}
