/*
 * Sets a RenderNode's left, top, right and bottom bounds in one static call.
 */
package com.airbnb.lottie.utils;

import android.graphics.RenderNode;

public final class c_2 {

  public static void a(RenderNode node, int left, int top, int right, int bottom) {
    node.setPosition(left, top, right, bottom);
  }

}
