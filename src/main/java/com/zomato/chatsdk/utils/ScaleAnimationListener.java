/*
 * After a short scale animation ends, a spring takes over and drives the view's X and Y scale
 * along a quadratic in the spring's progress. The spring heads to 1 with Origami tension 6 and
 * friction 5, and each update computes one scale and applies it to both axes. Exceptions from the
 * owner calls are logged to the tracker rather than thrown.
 */
package com.zomato.chatsdk.utils;

import android.view.View;
import android.view.animation.Animation;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;

public final class ScaleAnimationListener implements Animation.AnimationListener {
  public final View targetView;
  public final float startScale;
  public final float linearTerm;
  public final float quadraticTerm;
  public final ViewScaleAnimator owner;
  @Override
  public void onAnimationStart(Animation animation) {
    try {
      this.owner.getClass();
    } catch (Exception e) {
      ChatEventTracker.INSTANCE.logException(e, true);
    }
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    try {
      this.owner.getClass();
    } catch (Exception e) {
      ChatEventTracker.INSTANCE.logException(e, true);
    }
    // Removes the finished ScaleAnimation before the spring starts setting scale on the view
    // directly.
    this.targetView.clearAnimation();
    SpringSystem springSystem = SpringSystem.create();
    Spring spring = springSystem.createSpring();
    spring.setEndValue(1.0);
    // Tension 6 and friction 5 are given in Origami units and converted by the library.
    spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6.0, 5.0));
    SimpleSpringListener scaleUpdater = new SimpleSpringListener() {
      @Override
      public final void onSpringUpdate(Spring updatedSpring) {
        float progress = (float) updatedSpring.getCurrentValue();
        // Scale follows startScale + linearTerm * p + quadraticTerm * p^2.
        float linear = linearTerm * progress + startScale;
        // With startScale 0.8, linearTerm 0.4 and quadraticTerm -0.2: p=0 gives 0.8, p=0.5 gives
        // 0.8+0.2-0.05=0.95, and p=1 gives 0.8+0.4-0.2=1.0.
        float scale = quadraticTerm * progress * progress + linear;
        targetView.setScaleX(scale);
        targetView.setScaleY(scale);
        try {
          owner.getClass();
        } catch (Exception e) {
          ChatEventTracker.INSTANCE.logException(e, true);
        }
      }
    };
    spring.addListener(scaleUpdater);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  public ScaleAnimationListener(ViewScaleAnimator owner, View targetView, float startScale, float linearTerm, float quadraticTerm) {
    this.owner = owner;
    this.targetView = targetView;
    this.startScale = startScale;
    this.linearTerm = linearTerm;
    this.quadraticTerm = quadraticTerm;
  }
}
