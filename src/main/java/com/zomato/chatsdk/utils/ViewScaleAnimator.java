/*
 * Runs a 100 ms ScaleAnimation from 1 to the given scale about the view's center, then lets
 * ScaleAnimationListener continue with a spring once it ends. A static instance is created on
 * first use and can be replaced through setInstance.
 */
package com.zomato.chatsdk.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;

public class ViewScaleAnimator {
  public static ViewScaleAnimator instance;

  /**
   * The config is accepted but not stored.
   */
  public ViewScaleAnimator(AnimationConfig2 config) {
  }

  public ViewScaleAnimator() {
    this(null);
  }

  /** The shared animator, made on first use. */
  public static ViewScaleAnimator getInstance() {
    if (instance == null) {
      instance = new ViewScaleAnimator();
    }
    return instance;
  }

  public static void setInstance(ViewScaleAnimator animator) {
    instance = animator;
  }

  public final void scaleView(View targetView, float scale, float linearTerm, float quadraticTerm) {
    if (targetView == null) {
      return;
    }
    try {
      // Pivot type 1 is RELATIVE_TO_SELF, so 0.5F on both axes scales about the view's center.
      Animation animation = new ScaleAnimation(1.0F, scale, 1.0F, scale, 1, 0.5F, 1, 0.5F);
      animation.setDuration(100L);
      // The same scale is passed as startScale, so at progress 0 the spring's scale matches where
      // this animation ends.
      animation.setAnimationListener(new ScaleAnimationListener(this, targetView, scale, linearTerm, quadraticTerm));
      targetView.startAnimation(animation);
    } catch (Exception e) {
      ChatEventTracker.INSTANCE.logException(e, true);
    }
  }
}
