/*
 * Sets a RenderNode's alpha through one static pass-through call.
 */
package com.airbnb.lottie.utils;

import android.graphics.RenderNode;

public final class b_2 {

  public static void a(RenderNode node, float alpha) {
    node.setAlpha(alpha);
  }

}
