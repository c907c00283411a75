/*
 * Default source builder: it works out the content type, rejects anything but progressive media,
 * and builds a ProgressiveMediaSource that reads the URI through the given data source factory and
 * reports events to mediaSourceEventListener.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class DefaultMediaSourceFactory implements MediaSourceFactory2 {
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

    int type =
        TextUtils.isEmpty(extension)
            ? Util.inferContentType(uri)
            : Util.inferContentType(Uri.parse("file:///" + ("." + extension)));

    // Only progressive (non-adaptive) content is supported.
    if (type != 4) {
      throw new IllegalStateException("Unsupported type: " + type);
    }

    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
    MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
    mediaItemBuilder.setUri(uri);
    BaseMediaSource baseMediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
    // Events from the new source are posted to mediaSourceEventListener through eventHandler.
    baseMediaSource.addEventListener(eventHandler, mediaSourceEventListener);
    return baseMediaSource;
  }
}
