/*
 * Flips the stored is_volume_enabled_for_list preference on each click. It reports the old and new
 * values to MediaTrackerUtils, pauses AudioPlaybackManager's player when volume is being turned on
 * while that player is playing, writes the flipped value, and then publishes a ClassNameEventKey
 * event with a null payload on EventBus.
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

public final class BaseVolumeToggleClickHandler implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = BaseMediaItemView.DEFAULT_INDEX;
        // The preference is read before it is written, so the tracker receives (current, negated);
        // a stored false gives (false, true). Moving this below putBoolean would invert both
        // values.
        MediaTrackerUtils.trackVolumeToggle(BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) , (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) ^ true));
        boolean is_volume_enabled_for_list = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false);
        // Only the off-to-on direction touches the audio player; turning volume off leaves
        // playback alone.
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
        EventBus.INSTANCE.publish(new Event(ClassNameEventKey.INSTANCE, null));
    }
}
