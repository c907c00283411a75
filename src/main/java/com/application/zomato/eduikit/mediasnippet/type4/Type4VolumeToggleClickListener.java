/*
 * Click handler for the type 4 media snippet that toggles the shared is_volume_enabled_for_list
 * preference. It tracks the old and new values, pauses AudioPlaybackManager's player and notifies
 * its listener when volume goes from off to on during playback, stores the inverted flag, then
 * publishes a ClassNameEventKey event with no payload on EventBus.
 */
package com.application.zomato.eduikit.mediasnippet.type4;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager;
import com.application.zomato.eduikit.custom.audio.AudioState;
import com.application.zomato.eduikit.custom.audio.AudioStateListener;
import com.application.zomato.eduikit.mediasnippet.base.MediaTrackerUtils;
import com.application.zomato.eduikit.videoutils.ClassNameEventKey;
import com.zomato.commons.events.Event;
import com.zomato.commons.events.EventBus;
import com.zomato.commons.helpers.BasePreferencesManager;

public final class Type4VolumeToggleClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MediaSnippetType4View.FLAG_DEFAULT;
        // Both arguments come from the value stored before this click: stored false tracks (false,
        // true).
        MediaTrackerUtils.trackVolumeToggle(BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) , (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) ^ true));
        boolean is_volume_enabled_for_list = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false);
        // A stored false means this click turns volume on, which is the only case that pauses
        // running audio.
        if (!is_volume_enabled_for_list) {
            ExoPlayer player = AudioPlaybackManager.player;
            if (player != null && player.isPlaying()) {
                ExoPlayer activePlayer = AudioPlaybackManager.player;
                if (activePlayer != null) {
                    activePlayer.pause();
                }
                AudioStateListener audioStateListener = AudioPlaybackManager.stateListener;
                if (audioStateListener != null) {
                    audioStateListener.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED);
                }
                AudioPlaybackManager.volumeLockActive = false;
            }
        }
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", (is_volume_enabled_for_list ^ true));
        // Published after putBoolean, so subscribers that read the preference see the new value.
        EventBus.INSTANCE.publish(new Event(ClassNameEventKey.INSTANCE, null));
    }
}
