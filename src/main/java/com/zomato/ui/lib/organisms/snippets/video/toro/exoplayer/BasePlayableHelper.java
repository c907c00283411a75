package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import com.zomato.ui.atomiclib.utils.video.toro.VideoHost;
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Plays the video at one uri for a VideoHost: it owns the player, restores and reads back where
 * the video stands (PlaybackInfo), and passes the player's events on to its listeners. Subclasses
 * decide how playback starts and pauses and how sound is switched.
 */
public abstract class BasePlayableHelper {

  /** Where the played video comes from, and the player and media source playing it. */
  public static class PlayableState {
    public final Uri uri;
    public final String extension;
    public final MediaSourceFactory mediaSourceFactory;
    /** Where playback resumes when the player is (re)prepared. */
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public ExoPlayer player;
    public MediaSource mediaSource;

    PlayableState(Uri uri, String extension, MediaSourceFactory mediaSourceFactory) {
      this.uri = uri;
      this.extension = extension;
      this.mediaSourceFactory = mediaSourceFactory;
    }
  }

  /** The video view models that follow this helper's player while their rows scroll. */
  public static class ScrollHelper {
    public final ArrayList<Player.Listener> playerObjectsList = new ArrayList<>();
  }

  @NonNull
  public final VideoHost host;
  public final boolean playWhenReady;
  /** Whether a failed decoder init may be answered by recreating the player once. */
  public boolean retryOnDecoderError = true;
  /** The list container the host plays in. */
  @Nullable
  public WeakReference<?> containerRef;

  private final PlayableState playbackState;
  private final ScrollHelper scrollHelper = new ScrollHelper();
  private final PlayerListenerDispatcher eventListeners = new PlayerListenerDispatcher();
  private boolean audioAllowed = true;

  public BasePlayableHelper(@NonNull VideoHost host, @NonNull Uri uri, @Nullable String extension,
      @NonNull MediaSourceFactory mediaSourceFactory, boolean playWhenReady) {
    this.host = host;
    this.playWhenReady = playWhenReady;
    this.playbackState = new PlayableState(uri, extension, mediaSourceFactory);
  }

  /** The state of the played video; the player is built on first access. */
  public PlayableState getPlaybackState() {
    if (playbackState.player == null) {
      ExoPlayer player = new ExoPlayer.Builder(playbackState.mediaSourceFactory.getContext()).build();
      player.addListener(eventListeners);
      for (Player.Listener listener : scrollHelper.playerObjectsList) {
        player.addListener(listener);
      }
      View view = host.getPlayerView();
      if (view instanceof PlayerView) {
        ((PlayerView) view).setPlayer(player);
      }
      playbackState.player = player;
    }
    return playbackState;
  }

  /** Same state as {@link #getPlaybackState()}, under the name the view models read it by. */
  public PlayableState getPlayable() {
    return getPlaybackState();
  }

  public ScrollHelper getScrollHelper() {
    return scrollHelper;
  }

  public PlayerListenerDispatcher getEventListeners() {
    return eventListeners;
  }

  public boolean isAudioAllowed() {
    return audioAllowed;
  }

  /**
   * Restores where the video stands (null keeps the current state) and whether it plays with
   * sound.
   */
  public void setPlaybackInfo(@Nullable PlaybackInfo playbackInfo, boolean audioAllowed) {
    this.audioAllowed = audioAllowed;
    PlayableState state = getPlaybackState();
    if (playbackInfo != null) {
      state.playbackInfo.resumeWindow = playbackInfo.resumeWindow;
      state.playbackInfo.resumePosition = playbackInfo.resumePosition;
      state.playbackInfo.volumeInfo = playbackInfo.volumeInfo;
    }
    if (state.playbackInfo.resumeWindow != C.INDEX_UNSET) {
      state.player.seekTo(state.playbackInfo.resumeWindow, Math.max(0L, state.playbackInfo.resumePosition));
    }
    if (audioAllowed) {
      unmuteAudio();
    } else {
      muteAudio();
    }
  }

  /** Where the video stands now; a copy, read from the player when there is one. */
  @NonNull
  public PlaybackInfo getLatestPlaybackInfo() {
    ExoPlayer player = playbackState.player;
    if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
      playbackState.playbackInfo.resumeWindow = player.getCurrentMediaItemIndex();
      playbackState.playbackInfo.resumePosition = player.isCurrentMediaItemSeekable()
          ? Math.max(0L, player.getCurrentPosition()) : C.TIME_UNSET;
    }
    return new PlaybackInfo(playbackState.playbackInfo);
  }

  /** Where playback stands now in ms; 0 without a player. */
  public long getCurrentPosition() {
    ExoPlayer player = playbackState.player;
    return player != null ? player.getCurrentPosition() : 0L;
  }

  /** Length of the video in ms, or C.TIME_UNSET while unknown. */
  public long getDuration() {
    ExoPlayer player = playbackState.player;
    return player != null ? player.getDuration() : C.TIME_UNSET;
  }

  /** Whether the player is set to play (it may still be buffering). */
  public boolean isPlaying() {
    ExoPlayer player = playbackState.player;
    return player != null && player.getPlayWhenReady();
  }

  public boolean isPlayerActive() {
    return isPlaying();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void play() {
    startPlayback();
  }

  public void pause() {
    pausePlayback();
  }

  /** Stops playback where it stands; a later start resumes from there. */
  public void stopPlayback() {
    getLatestPlaybackInfo();
    pausePlayback();
  }

  /** Saves where the video stands and frees the player; a later access builds a new one. */
  public void release() {
    ExoPlayer player = playbackState.player;
    if (player != null) {
      getLatestPlaybackInfo();
      player.removeListener(eventListeners);
      for (Player.Listener listener : scrollHelper.playerObjectsList) {
        player.removeListener(listener);
      }
      View view = host.getPlayerView();
      if (view instanceof PlayerView && ((PlayerView) view).getPlayer() == player) {
        ((PlayerView) view).setPlayer(null);
      }
      player.release();
    }
    playbackState.player = null;
    playbackState.mediaSource = null;
  }

  public abstract void startPlayback();

  public abstract void pausePlayback();

  public abstract void muteAudio();

  public abstract void unmuteAudio();
}
