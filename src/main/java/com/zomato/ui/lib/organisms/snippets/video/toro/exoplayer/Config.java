package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import androidx.annotation.NonNull;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks;

import java.util.Objects;

/**
 * Player setup bundle. equals and hashCode both cover all five fields, and the three non-null ones
 * are dereferenced without checks.
 */
public final class Config {
  /** Need Non-null */
  @NonNull public final ExoPlayerCreator meter;

  /** Need Non-null */
  @NonNull public final DefaultLoadControl loadControl;

  /** Need Non-null */
  @NonNull public final MediaSourceFactory2 mediaSourceFactory;

  /** Nullable */
  public final Cache cacheDataSourceFactory;

  /** Nullable */
  public final DefaultAnalyticsCollector analyticsCollector;

  public Config(@NonNull ExoPlayerCreator meter, @NonNull DefaultLoadControl loadControl,
      @NonNull MediaSourceFactory2 mediaSourceFactory, Cache cacheDataSourceFactory,
      DefaultAnalyticsCollector analyticsCollector) {
    this.meter = meter;
    this.loadControl = loadControl;
    this.mediaSourceFactory = mediaSourceFactory;
    this.cacheDataSourceFactory = cacheDataSourceFactory;
    this.analyticsCollector = analyticsCollector;
  }

  /**
   * Copies all five fields. A null media source factory or meter fails here
   * instead of in a later build.
   */
  public final Builder toBuilder() {
    Builder builder = new Builder();
    builder.cacheDataSourceFactory = cacheDataSourceFactory;
    builder.loadControl = loadControl;
    builder.analyticsCollector = analyticsCollector;
    PlayerNullChecks.checkNotNull(mediaSourceFactory, "Need non-null MediaSourceBuilder");
    builder.mediaSourceFactory = mediaSourceFactory;
    PlayerNullChecks.checkNotNull(meter, "Need non-null BaseMeter");
    builder.meter = meter;
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || Config.class != obj.getClass()) {
      return false;
    }

    Config that = (Config) obj;
    return meter.equals(that.meter) && loadControl.equals(that.loadControl)
        && mediaSourceFactory.equals(that.mediaSourceFactory)
        && Objects.equals(analyticsCollector, that.analyticsCollector)
        && Objects.equals(cacheDataSourceFactory, that.cacheDataSourceFactory);
  }

  @Override
  public int hashCode() {
    int result = meter.hashCode();
    result = 31 * result + loadControl.hashCode();
    result = 31 * result + mediaSourceFactory.hashCode();
    result = 31 * result + Objects.hashCode(cacheDataSourceFactory);
    result = 31 * 31 * result + Objects.hashCode(analyticsCollector);
    return result;
  }

  public static final class Builder {
    public ExoPlayerCreator meter;
    public MediaSourceFactory2 mediaSourceFactory;
    public Cache cacheDataSourceFactory;

    public DefaultAnalyticsCollector analyticsCollector;

    /** Nullable; when set, build() uses it instead of a new one. */
    public DefaultLoadControl loadControl;

    public Builder() {
      DefaultBandwidthMeter.Builder bandwidthMeterBuilder =
          new DefaultBandwidthMeter.Builder(null);
      // Every initial bitrate estimate starts at 120000.
      // Only overwrites the entries already in the map; no network type is added.
      bandwidthMeterBuilder.setInitialBitrateEstimate(120000L);
      bandwidthMeterBuilder.setSlidingWindowMaxWeight(2000);
      DefaultBandwidthMeter bandwidthMeter = bandwidthMeterBuilder.build();
      // The meter wraps the freshly built bandwidth meter. The default media source factory
      // accepts only progressive content.
      this.meter = new ExoPlayerCreator<>(new CustomBandwidthMeter(bandwidthMeter, null));

      DefaultLoadControl loadControl =
          new DefaultLoadControl.Builder()
              .setBufferDurationsMs(50000, 50000, 500, 2000)
              .build();

      this.mediaSourceFactory = MediaSourceFactory2.DEFAULT_FACTORY;
    }

    /**
     * Each call creates a new DefaultLoadControl with the same fixed arguments, used unless a load
     * control was set on the builder. The cache factory and analytics collector stay null unless
     * set on the builder.
     */
    public final Config build() {
      DefaultLoadControl defaultLoadControl =
          new DefaultLoadControl.Builder()
              .setBufferDurationsMs(50000, 50000, 500, 2000)
              .build();
      return new Config(
          this.meter,
          loadControl != null ? loadControl : defaultLoadControl,
          this.mediaSourceFactory,
          this.cacheDataSourceFactory,
          this.analyticsCollector);
    }
  }
}
