/*
 * Contract for building a MediaSource from a URI plus the handler, transfer listener, data source
 * factory and event listener needed to load it.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaSource;

public interface MediaSourceFactory2 {

    @NonNull
    MediaSource createMediaSource(
            @NonNull Context context,
            @NonNull Uri uri,
            String extension,
            Handler eventHandler,
            @NonNull TransferListener bandwidthMeter,
            @NonNull DataSource.Factory cacheDataSourceFactory,
            ConfigurableMediaSourceFactory mediaSourceEventListener);


    /**
     * Interface fields are implicitly static and final, so every user shares these two instances.
     */
    DefaultMediaSourceFactory DEFAULT_FACTORY = new DefaultMediaSourceFactory();

    WrappingMediaSourceFactory WRAPPING_FACTORY = new WrappingMediaSourceFactory();

}
