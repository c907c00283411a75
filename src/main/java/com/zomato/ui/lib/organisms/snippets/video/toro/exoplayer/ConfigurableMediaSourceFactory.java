package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * The media source factory for one Config, as PlayerConfigProvider.getPool hands it out. Media is
 * read over HTTP with the provider's user agent, through the config's cache when it has one, and
 * the config's meter listens to every transfer. Sources are built by the config's
 * MediaSourceFactory2, with this factory attached as their (silent) event listener.
 */
public class ConfigurableMediaSourceFactory implements MediaSourceFactory, MediaSourceEventListener {

  @NonNull public final PlayerConfigProvider provider;

  @NonNull public final Config config;

  @NonNull private final DataSource.Factory mediaDataSourceFactory;

  private RenderersFactory renderersFactory;

  public ConfigurableMediaSourceFactory(@NonNull PlayerConfigProvider provider, @NonNull Config config) {
    this.provider = provider;
    this.config = config;
    TransferListener transferListener = config.meter.bandwidthMeter;
    DataSource.Factory upstreamFactory =
        new DefaultDataSource.Factory(provider.context,
            new DefaultHttpDataSource.Factory().setUserAgent(provider.userAgent))
            .setTransferListener(transferListener);
    this.mediaDataSourceFactory = config.cacheDataSourceFactory == null
        ? upstreamFactory
        : new CacheDataSource.Factory()
            .setCache(config.cacheDataSourceFactory)
            .setUpstreamDataSourceFactory(upstreamFactory);
  }

  /** Subclasses replace the renderers; it is built on first use. */
  @NonNull
  public RenderersFactory createRenderersFactory(Config config) {
    return new DefaultRenderersFactory(provider.context);
  }

  @NonNull
  @Override
  public MediaSource createMediaSource(@NonNull Uri uri, String extension) {
    return config.mediaSourceFactory.createMediaSource(provider.context, uri, extension,
        new Handler(Looper.getMainLooper()), config.meter.bandwidthMeter, mediaDataSourceFactory,
        this);
  }

  @NonNull
  @Override
  public RenderersFactory getRenderersFactory() {
    if (renderersFactory == null) {
      renderersFactory = createRenderersFactory(config);
    }
    return renderersFactory;
  }

  @Override
  public Context getContext() {
    return provider.context;
  }
}
