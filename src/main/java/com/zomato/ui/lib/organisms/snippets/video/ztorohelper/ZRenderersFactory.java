/*
 * A renderers factory whose video renderer list holds one MediaCodec renderer with fixed settings,
 * in place of the default video renderers.
 */
package com.zomato.ui.lib.organisms.snippets.video.ztorohelper;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public class ZRenderersFactory extends DefaultRenderersFactory {

  public ZRenderersFactory(Context context) {
    super(context);
  }

  @Override
  public final void buildVideoRenderers(Context context, int extensionRendererMode,
      MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback,
      Handler eventHandler, VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs,
      ArrayList<Renderer> out) {
    // The given codec selector, extension mode and decoder fallback flag are ignored. The renderer
    // uses MediaCodecSelector.DEFAULT and no fallback, and it reports dropped frames once 50 have
    // built up.
    out.add(new MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, allowedVideoJoiningTimeMs,
        false, eventHandler, eventListener,
        50));
  }
}
