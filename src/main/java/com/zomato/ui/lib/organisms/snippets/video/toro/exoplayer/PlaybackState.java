/*
 * Holds the state for playing one URI: the creating factory, the optional extension override,
 * resume info, a listener dispatcher and the ExoPlayer objects. updatePlaybackInfo snapshots the
 * player's window and position into playbackInfo.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.net.Uri;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;
import com.zomato.ui.atomiclib.utils.video.toro.media.VolumeInfo;

public class PlaybackState {
  public final MediaSourceFactory host;
  public final Uri uri;
  public final String overrideExtension;

  public final PlaybackInfo playbackInfo = new PlaybackInfo();
  public final PlayerListenerDispatcher listeners = new PlayerListenerDispatcher();

  /////////////////////////////
  /* ExoPlayer-specific stuff */
  /////////////////////////////
  public boolean prepared = false;
  /**
   * Both start null; updatePlaybackInfo does nothing until player is set.
   */
  public MediaSource mediaSource;
  public ExoPlayer player;

  public PlayerView playerView;

  public PlaybackState(MediaSourceFactory host, Uri uri, String overrideExtension) {
    new VolumeInfo(false, 1.0F);
    this.host = host;
    this.uri = uri;
    this.overrideExtension = overrideExtension;
  }

  public void updatePlaybackInfo() {
    // An idle player leaves the last stored values untouched.
    if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
      // A seekable window at position -5 stores 0, as Math.max clamps negatives.
      playbackInfo.resumeWindow = player.getCurrentWindowIndex();
      // Unknown position when the current window cannot be seeked.
      playbackInfo.resumePosition =
          player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition()) : -9223372036854775807L;
    }
  }
}
