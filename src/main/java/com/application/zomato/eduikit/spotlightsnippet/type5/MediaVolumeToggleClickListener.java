/*
 * Flips the list-wide volume preference on each click. It records the change for tracking, pauses
 * shared audio playback when volume is being turned on, stores the inverted flag, and publishes an
 * event so views subscribed to the bus can react.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5;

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

public final class MediaVolumeToggleClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExoPlayer exoPlayer;
        int defaultIndex = MediaStubView.DEFAULT_INDEX;
        // Tracking receives the old value and its inverse before anything changes; when the key is
        // unset this is false then true, because an absent key reads as false.
        MediaTrackerUtils.trackVolumeToggle(BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false), !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false));
        boolean volumeEnabled = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false);
        // Only when list volume is currently off, and so about to turn on, is a playing shared
        // audio player paused. In that case its state listener is also told PAUSED and the volume
        // lock flag is cleared.
        if (!volumeEnabled && (exoPlayer = AudioPlaybackManager.player) != null && exoPlayer.isPlaying()) {
            ExoPlayer exoPlayer2 = AudioPlaybackManager.player;
            if (exoPlayer2 != null) {
                exoPlayer2.pause();
            }
            AudioStateListener audioStateListener = AudioPlaybackManager.stateListener;
            if (audioStateListener != null) {
                audioStateListener.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED);
            }
            AudioPlaybackManager.volumeLockActive = false;
        }
        // The new value is written after the pause check, which depends on the old value. The
        // published event carries no payload.
        BasePreferencesManager.putBoolean2("is_volume_enabled_for_list", !volumeEnabled);
        EventBus.INSTANCE.publish(new Event(ClassNameEventKey.INSTANCE, null));
    }
}
