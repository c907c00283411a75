/*
 * A deferred action that resets the saved playback state for one position of a view holder.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.vh;

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetPlaybackInfoAction implements Function0<Unit> {

  public final int position;
  public final ViewPagerVideoVH owner;

  public SetPlaybackInfoAction(ViewPagerVideoVH owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public Unit invoke() {
    // A new PlaybackInfo overwrites any saved state under that position's key, so the video there
    // starts over.
    owner.playbackInfoMap.put(owner.getPlaybackKey(position), new PlaybackInfo());
    return Unit.INSTANCE;
  }
}
