/*
 * Contract for turning a URI, with an optional extension override, into a MediaSource, plus access
 * to a renderers factory and a context.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

public interface MediaSourceFactory {
  @NonNull
  MediaSource createMediaSource(@NonNull Uri uri, String extension);

  @NonNull
  RenderersFactory getRenderersFactory();

  Context getContext();
}
