package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

/**
 * A bandwidth meter over a DefaultBandwidthMeter, which receives every transfer. Until a transfer
 * has ended since construction or the last reset, the given initial figure (when not null) is
 * reported; after that, the wrapped meter's estimate.
 */
public final class CustomBandwidthMeter implements BandwidthMeter, TransferListener {

  @NonNull public final DefaultBandwidthMeter bandwidthMeter;

  @Nullable public final Long initialBitrateEstimate;

  private volatile boolean hasMeasured;

  public CustomBandwidthMeter(@NonNull DefaultBandwidthMeter bandwidthMeter,
      @Nullable Long initialBitrateEstimate) {
    this.bandwidthMeter = bandwidthMeter;
    this.initialBitrateEstimate = initialBitrateEstimate;
  }

  /** Goes back to the initial figure until the next transfer ends, as for a new video. */
  public void reset() {
    hasMeasured = false;
  }

  @Override
  public long getBitrateEstimate() {
    Long initial = initialBitrateEstimate;
    return !hasMeasured && initial != null ? initial : bandwidthMeter.getBitrateEstimate();
  }

  @Nullable
  @Override
  public TransferListener getTransferListener() {
    return this;
  }

  @Override
  public void addEventListener(@NonNull Handler eventHandler, @NonNull EventListener eventListener) {
    bandwidthMeter.addEventListener(eventHandler, eventListener);
  }

  @Override
  public void removeEventListener(@NonNull EventListener eventListener) {
    bandwidthMeter.removeEventListener(eventListener);
  }

  @Override
  public void onTransferInitializing(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    bandwidthMeter.onTransferInitializing(source, dataSpec, isNetwork);
  }

  @Override
  public void onTransferStart(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    bandwidthMeter.onTransferStart(source, dataSpec, isNetwork);
  }

  @Override
  public void onBytesTransferred(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    bandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
  }

  @Override
  public void onTransferEnd(@NonNull DataSource source, @NonNull DataSpec dataSpec, boolean isNetwork) {
    bandwidthMeter.onTransferEnd(source, dataSpec, isNetwork);
    hasMeasured = true;
  }
}
