/*
 * Lottie result listener whose caseId decides how the result is read and how target is cast. Cases
 * 0 and 1 treat the result as a load failure: case 0 hides the home activity's full-page animation
 * view, and case 1 hides a snippet's right animation and binds its right image instead. Any other
 * caseId treats the result as a loaded composition and sets it on the gift card fragment's
 * billboard animation, if that view exists.
 */
package com.application.zomato.gooutandroid.home.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

public final class HomeResultCallback implements LottieListener {
    public final int caseId;
    public final Object target;

    public HomeResultCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                Throwable error = (Throwable) obj;
                HomeActivity activity = (HomeActivity) this.target;
                View view = activity.fullPageLottie;
                if (view != null) {
                    // 8 is View.GONE, so the view also stops taking layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            case 1:
                Throwable error2 = (Throwable) obj;
                ImageTextV3Type81 snippet = (ImageTextV3Type81) this.target;
                View view2 = snippet.getRightLottie();
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                // Runs even when there is no right animation view, so the image is bound either
                // way.
                snippet.bindRightImage();
                return;
            default:
                LottieComposition composition = (LottieComposition) obj;
                GiftCardCustomisationFragment fragment = (GiftCardCustomisationFragment) this.target;
                LottieAnimationView lottieAnimationView = fragment.getBillboardLottie();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setComposition(composition);
                    return;
                }
                return;
        }
    }
}
