/*
 * Ties one VideoHost to play, pause and release events that arrive as Handler messages on the
 * thread that created the helper. For each event, the helper's own playbackCallback runs first and
 * then each registered listener in list order. Pausing saves the player's current PlaybackInfo
 * into the weakly held container under the player's order. Releasing saves a fresh PlaybackInfo
 * there instead. Only playing keeps the screen on, and only when keepScreenOn is true.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.helper;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.utils.video.toro.VideoHost;
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost.PlaybackCallback;
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ToroHelper {

  @NonNull
  public final VideoHost player;

  public boolean keepScreenOn = true;

  /**
   * A weak reference, so the helper does not keep the container alive; every use checks both the
   * reference and its target for null.
   */
  public WeakReference<Container> container;

  public final ArrayList<PlaybackCallback> listeners = new ArrayList<>();

  public ToroHelper(@NonNull VideoHost player, boolean keepScreenOn) {
    this.player = player;
    this.keepScreenOn = keepScreenOn;
  }

  @Override
  public String toString() {
    return "ToroLib:Helper{" + "player=" + player + ", container=" + container.get() + '}';
  }

  public final Handler handler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      // obj is unboxed before the switch, so every message, including code 4, must carry a
      // Boolean, or a NullPointerException is thrown.
      final boolean wanted = (boolean) msg.obj;
      switch (msg.what) {
        case 2:
          // nothing is dispatched for this state
          break;
        case 3:
          // Code 3 carries the requested state: true means play and false means pause.
          if (wanted) {
            playbackCallback.onPlay();
          } else {
            playbackCallback.onPause();
          }
          for (PlaybackCallback callback : listeners) {
            if (wanted) {
              callback.onPlay();
            } else {
              callback.onPause();
            }
          }
          break;
        case 4: playbackCallback.onRelease();
          for (PlaybackCallback callback : listeners) {
            callback.onRelease();
          }
          break;
      }
      return true;
    }
  });

  public final PlaybackCallback playbackCallback = new PlaybackCallback() {

    @Override
    public void onRelease() {
      if (container != null && container.get() != null) {
        // On release, a new PlaybackInfo replaces the saved one, so the next playback starts again
        // rather than resuming.
        container.get().savePlaybackInfo(player.getPlayerOrder(), new PlaybackInfo());
      }
    }

    @Override public void onPause() {
      player.getPlayerView().setKeepScreenOn(false);
      if (container != null && container.get() != null) {
        // On pause, the current position is kept so that a later play can resume from it.
        container.get().savePlaybackInfo(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
      }
    }

    @Override public void onPlay() {
      player.getPlayerView().setKeepScreenOn(keepScreenOn);
    }
  };

}
