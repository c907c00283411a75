package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import androidx.annotation.NonNull;
import androidx.media3.datasource.TransferListener;

/**
 * The bandwidth meter of a Config. Its media source factory hands it to the data sources as their
 * transfer listener, and the players' helpers reach it through config.meter.bandwidthMeter.
 */
public final class ExoPlayerCreator<T extends TransferListener> {

  @NonNull public final T bandwidthMeter;

  public ExoPlayerCreator(@NonNull T bandwidthMeter) {
    this.bandwidthMeter = bandwidthMeter;
  }
}
