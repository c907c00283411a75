/*
 * Fans player callbacks out to a set of registered listeners, so one player can drive many
 * observers; it is itself a PlayerEventListener, so it can be registered on a player or nested
 * inside another dispatcher. Each method loops over listeners and forwards its arguments
 * unchanged. A listener that throws stops the loop and the exception reaches the caller, except in
 * onTracksChanged, which catches and logs it. onCues(CueGroup) is the one callback not forwarded,
 * and onPlayerStateChanged is the only forwarding method left non-final.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import androidx.annotation.NonNull;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerListenerDispatcher
    implements PlayerEventListener {
  /**
   * Backed by ConcurrentHashMap, so listeners may be added or removed while a callback is
   * iterating without ConcurrentModificationException; iteration is weakly consistent and in no
   * fixed order, adding the same listener twice keeps one entry, and adding null throws
   * NullPointerException.
   */
  public final Set<PlayerEventListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

  /**
   * Older single-argument discontinuity callback; the three-argument overload below is forwarded
   * separately, so a listener implementing both gets two calls if the player sends both.
   */
  @Override
  public final void onPositionDiscontinuity(int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onPositionDiscontinuity(reason);
    }
  }

  @Override
  public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    for (PlayerEventListener listener : listeners) {
      listener.onAudioAttributesChanged(audioAttributes);
    }
  }

  @Override
  public final void onAudioSessionIdChanged(int audioSessionId) {
    for (PlayerEventListener listener : listeners) {
      listener.onAudioSessionIdChanged(audioSessionId);
    }
  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    for (PlayerEventListener listener : listeners) {
      listener.onAvailableCommandsChanged(availableCommands);
    }
  }

  /**
   * Listeners only see cues through the List<Cue> overload at the end of the class; anything they
   * implement for CueGroup is never reached through this dispatcher.
   */
  @Override
  public final void onCues(CueGroup cueGroup) {
    // Cue groups are not forwarded to the listeners.
  }

  /**
   * Listeners receive the same Player instance that called the dispatcher, together with the event
   * set.
   */
  @Override
  public final void onEvents(Player player, Player.Events events) {
    for (PlayerEventListener listener : listeners) {
      listener.onEvents(player, events);
    }
  }

  @Override
  public final void onIsLoadingChanged(boolean isLoading) {
    for (PlayerEventListener listener : listeners) {
      listener.onIsLoadingChanged(isLoading);
    }
  }

  @Override
  public final void onIsPlayingChanged(boolean isPlaying) {
    for (PlayerEventListener listener : listeners) {
      listener.onIsPlayingChanged(isPlaying);
    }
  }

  /**
   * Kept alongside onIsLoadingChanged; each is forwarded only to its own method, never translated
   * into the other.
   */
  @Override
  public final void onLoadingChanged(boolean isLoading) {
    for (PlayerEventListener listener : listeners) {
      listener.onLoadingChanged(isLoading);
    }
  }

  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onMediaItemTransition(mediaItem, reason);
    }
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    for (PlayerEventListener listener : listeners) {
      listener.onMediaMetadataChanged(mediaMetadata);
    }
  }

  @Override
  public final void onMetadata(Metadata metadata) {
    for (PlayerEventListener listener : listeners) {
      listener.onMetadata(metadata);
    }
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlayWhenReadyChanged(playWhenReady, reason);
    }
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlaybackParametersChanged(playbackParameters);
    }
  }

  /**
   * Repeated states are forwarded each time; the dispatcher keeps no last value to compare
   * against.
   */
  @Override
  public final void onPlaybackStateChanged(int state) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlaybackStateChanged(state);
    }
  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlaybackSuppressionReasonChanged(reason);
    }
  }

  /**
   * A listener that throws here ends the loop, so listeners later in iteration order miss the
   * error.
   */
  @Override
  public final void onPlayerError(PlaybackException error) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlayerError(error);
    }
  }

  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlayerErrorChanged(error);
    }
  }

  /**
   * Not final, unlike its neighbours, so a subclass may override how this callback is dispatched.
   */
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlayerStateChanged(playWhenReady, playbackState);
    }
  }

  @Override
  public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    for (PlayerEventListener listener : listeners) {
      listener.onPlaylistMetadataChanged(mediaMetadata);
    }
  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }
  }

  @Override
  public final void onRenderedFirstFrame() {
    for (PlayerEventListener listener : listeners) {
      listener.onRenderedFirstFrame();
    }
  }

  @Override
  public final void onRepeatModeChanged(int repeatMode) {
    for (PlayerEventListener listener : listeners) {
      listener.onRepeatModeChanged(repeatMode);
    }
  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    for (PlayerEventListener listener : listeners) {
      listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    for (PlayerEventListener listener : listeners) {
      listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }
  }

  /**
   * Width and height are passed on as given, with no check for zero or negative sizes.
   */
  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
    for (PlayerEventListener listener : listeners) {
      listener.onSurfaceSizeChanged(width, height);
    }
  }

  @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
    for (PlayerEventListener listener : listeners) {
      listener.onTimelineChanged(timeline, reason);
    }
  }

  @Override
  public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    for (PlayerEventListener listener : listeners) {
      listener.onTrackSelectionParametersChanged(parameters);
    }
  }

  @Override
  public final void onTracksChanged(@NonNull Tracks tracks) {
    // The try wraps the whole loop: if the second of three listeners throws, the third is skipped
    // for this event, the throwable is logged and the method returns normally.
    try {
      for (PlayerEventListener listener : listeners) {
        listener.onTracksChanged(tracks);
      }
    } catch (Throwable throwable) {
      // A failing listener is reported instead of crashing playback.
      AtomicContextHolder.logException(throwable);
    }
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
    for (PlayerEventListener listener : listeners) {
      listener.onVideoSizeChanged(videoSize);
    }
  }

  @Override
  public final void onVolumeChanged(float volume) {
    for (PlayerEventListener listener : listeners) {
      listener.onVolumeChanged(volume);
    }
  }

  /**
   * The list overload is forwarded, unlike onCues(CueGroup); an empty list is passed on like any
   * other.
   */
  @Override
  public final void onCues(List<Cue> cues) {
    for (PlayerEventListener listener : listeners) {
      listener.onCues(cues);
    }
  }

}
