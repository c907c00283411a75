/*
 * Receives a loaded Lottie result, casts it to a LottieComposition and sets it on the owner's
 * title animation view; if the owner has no such view the result is dropped.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieResultListener implements LottieListener {

  public final TipsSnippetType3View owner;

  public LottieResultListener(TipsSnippetType3View owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result) {
    LottieComposition composition = (LottieComposition) result;
    LottieAnimationView lottieAnimationView = owner.getTitleLottieView();
    if (lottieAnimationView != null) {
      lottieAnimationView.setComposition(composition);
    }
  }
}
