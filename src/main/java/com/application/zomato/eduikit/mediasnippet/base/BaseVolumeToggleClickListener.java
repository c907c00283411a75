/*
 * Handles a click by inverting the is_volume_enabled_for_list preference. Before the write it
 * tracks the toggle and, if volume is about to turn on while AudioPlaybackManager's player is
 * playing, pauses that player, tells its state listener PAUSED and clears volumeLockActive. After
 * the write it publishes a ClassNameEventKey event on EventBus so subscribers can react to the new
 * value.
 */
package com.application.zomato.eduikit.mediasnippet.base;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager;
import com.application.zomato.eduikit.custom.audio.AudioState;
import com.application.zomato.eduikit.custom.audio.AudioStateListener;
import com.application.zomato.eduikit.videoutils.ClassNameEventKey;
import com.zomato.commons.events.Event;
import com.zomato.commons.events.EventBus;
import com.zomato.commons.helpers.BasePreferencesManager;

public final class BaseVolumeToggleClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = BaseMediaItemView.DEFAULT_INDEX;
        // Tracking runs first so it sees the old value; with true stored it gets (true, false).
        MediaTrackerUtils.trackVolumeToggle(BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) , (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) ^ true));
        boolean is_volume_enabled_for_list = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false);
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
                // Cleared only on the pause path; when nothing is playing, volumeLockActive keeps
                // its value.
                AudioPlaybackManager.volumeLockActive = false;
            }
        }
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", (is_volume_enabled_for_list ^ true));
        EventBus.INSTANCE.publish(new Event(ClassNameEventKey.INSTANCE, null));
    }
}
