package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.LoopingMediaSource;

public final class WrappingMediaSourceFactory implements MediaSourceFactory2 {
  @NonNull
  @Override
  public MediaSource createMediaSource(
      @NonNull Context context,
      @NonNull Uri uri,
      String extension,
      Handler eventHandler,
      @NonNull TransferListener bandwidthMeter,
      @NonNull DataSource.Factory cacheDataSourceFactory,
      ConfigurableMediaSourceFactory mediaSourceEventListener) {

    // Applies the same type check and exception as DEFAULT_FACTORY, because the inner source is
    // built first and only then wrapped in LoopingMediaSource.
    return new LoopingMediaSource(MediaSourceFactory2.DEFAULT_FACTORY.createMediaSource(context, uri, extension, eventHandler, bandwidthMeter, cacheDataSourceFactory, mediaSourceEventListener));
  }
}
