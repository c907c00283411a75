/*
 * Sets whether a StaticLayout.Builder takes line spacing from fallback fonts; the call needs API
 * 28 (P), so callers must check the level first.
 */
package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder;

import android.os.Build;
import android.text.StaticLayout;

import androidx.annotation.RequiresApi;

public final class FallbackLineSpacingCompat {

  @RequiresApi(Build.VERSION_CODES.P)
  public static void applyUseLineSpacingFromFallbacks(
      final StaticLayout.Builder builder,
      final boolean useFallbackLineSpacing) {
    builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacing);
  }
}
