package com.zomato.ui.lib.organisms.snippets.video.ztorohelper;

import android.content.Context;
import android.os.Handler;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.media3.exoplayer.X;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.n;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

import java.util.ArrayList;

public class ZRenderersFactory extends n {

  public ZRenderersFactory(Context context) {
    super(context);
  }

  @Override
  public final void b(Context context, h_2 drmSessionManager, boolean enableDecoderFallback,
      Handler eventHandler, X.b_2 eventListener, long allowedVideoJoiningTimeMs,
      ArrayList out) {
    // Adds a video renderer only. Decoder fallback stays off whatever enableDecoderFallback says,
    // and 50 is the dropped-frame count at which the listener is notified.
    out.add(new MediaCodecVideoRenderer(context, MediaCodecSelector.D, allowedVideoJoiningTimeMs,
        false, eventHandler, eventListener,
        50));
  }
}
