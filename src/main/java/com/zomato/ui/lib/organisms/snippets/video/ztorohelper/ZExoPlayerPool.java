/*
 * A media source factory that gives its players the custom renderers factory from
 * ZRenderersFactory instead of the one the base class would create.
 */
package com.zomato.ui.lib.organisms.snippets.video.ztorohelper;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.RenderersFactory;

import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.Config;
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ConfigurableMediaSourceFactory;
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerConfigProvider;

public final class ZExoPlayerPool extends ConfigurableMediaSourceFactory {

  public ZExoPlayerPool(PlayerConfigProvider provider, Config config) {
    super(provider, config);
  }

  /**
   * The config argument is ignored; only the provider's context is used.
   */
  @Override @NonNull public final RenderersFactory createRenderersFactory(Config config) {
    return new ZRenderersFactory(provider.context);
  }
}
