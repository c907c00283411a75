/*
 * A process-wide, lazily created provider of playback settings, built from the application
 * context. Its constructor installs a fresh cookie manager as the JVM's default cookie handler.
 * getConfig builds one Config on first use, reusing the shared video cache or else creating a
 * least-recently-used cache in app storage. getPool keeps one media source factory per Config, and
 * releasePlayers empties each player pool in the pools map and drops it.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;

import com.zomato.ui.lib.utils.ExoPlayerVideoCaching;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PlayerConfigProvider {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully built object to other
   * threads.
   */
  public static volatile PlayerConfigProvider instance;

  @NonNull
  public final Context context;
  @NonNull
  public final String userAgent;
  @NonNull
  public final HashMap pools;
  public Config config;

  @NonNull
  public final HashMap<Config, MediaSourceFactory> configPools = new HashMap<>();

  public PlayerConfigProvider(@NonNull Context context) {
    this.context = context;
    // TODO: set appropriate user-agent name
    this.userAgent = Util.getUserAgent(context, "toro test");
    this.pools = new HashMap<>();

    CookieManager cookieManager = new CookieManager();
    cookieManager.setCookiePolicy(
        CookiePolicy.ACCEPT_ORIGINAL_SERVER); // Already by default. Putting here for always being conscious!
    // The handler is replaced only when a different one is installed; after this,
    // HttpURLConnection-based loads share this manager's cookies.
    if (CookieHandler.getDefault() != cookieManager) {
      CookieHandler.setDefault(cookieManager);
    }
  }

  public static PlayerConfigProvider getInstance(Context context) {
    if (instance == null) {
      synchronized (PlayerConfigProvider.class) {
        if (instance == null) {
          // It is built from the application context, so the singleton never holds on to an
          // activity passed by the caller.
          instance = new PlayerConfigProvider(((context.getApplicationContext())));
        }
      }
    }
    return instance;
  }

  /**
   * For example, SDK 30 gives 30/6 = 5; on an 8-core device the result is max(5, 8) = 8.
   */
  public static final int POOL_SIZE = Math.max(Util.SDK_INT / 6, Runtime.getRuntime().availableProcessors());

  // Release all available players
  public final void releasePlayers() {
    for (Iterator iterator = pools.entrySet().iterator(); iterator.hasNext(); ) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Pools.Pool pool = (Pools.Pool) entry.getValue();
      // acquire returns null once a pool is empty, so every pooled player is released before its
      // entry goes.
      for (ExoPlayer item = (ExoPlayer) pool.acquire(); item != null; item = (ExoPlayer) pool.acquire()) {
        item.release();
      }
      // Entries are removed through the iterator so the map is not changed under the running loop.
      iterator.remove();
    }
  }

  public final MediaSourceFactory getPool(Config config) {
    // Lookup uses Config's equals and hashCode, so equal configs share one factory.
    MediaSourceFactory pool = configPools.get(config);
    if (pool == null) {
      pool = new ConfigurableMediaSourceFactory(this, config);
      configPools.put(config, pool);
    }
    return pool;
  }

  public final Config getConfig() {
    if (config == null) {
      ExoPlayerVideoCaching exoPlayerVideoCaching = ExoPlayerVideoCaching.INSTANCE;
      SimpleCache simpleCache = exoPlayerVideoCaching.getSimpleCache();
      if (simpleCache == null) {
        // The fallback cache lives under files/toro_cache and evicts the oldest entries beyond
        // 94,371,840 bytes (90 MiB).
        simpleCache = new SimpleCache(new File(context.getFilesDir() + "/toro_cache/"), new LeastRecentlyUsedCacheEvictor(94371840L));
      }

      Config.Builder builder = new Config.Builder();
      builder.cacheDataSourceFactory = simpleCache;
      builder.mediaSourceFactory = MediaSourceFactory2.WRAPPING_FACTORY;
      config = builder.build();
    }

    return config;
  }
}
