/*
 * Lottie listener shared by two views, where callbackType picks the cast: type 0 treats the result
 * as a load failure and hides the top Lottie of a V3Type34BottomContainerItemView, and any other
 * type loads the composition into a TipsSnippetType3View's checkbox Lottie.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View;

public final class LottieResultHandler implements LottieListener {
    public final int callbackType;
    public final ConstraintLayout target;

    public LottieResultHandler(ConstraintLayout constraintLayout, int i) {
        this.callbackType = i;
        this.target = constraintLayout;
    }

    @Override
    public void onResult(Object result) {
        switch (this.callbackType) {
            case 0: {
                Throwable th = (Throwable) result;
                View topLottie = ((V3Type34BottomContainerItemView) this.target).getTopLottie();
                // When the top Lottie is absent the failure is ignored; otherwise 8, View.GONE,
                // hides it and frees its layout space.
                if (topLottie != null) {
                    topLottie.setVisibility(8);
                }
                return;
            }
            default: {
                LottieComposition lottieComposition = (LottieComposition) result;
                ((TipsSnippetType3View) this.target).getCheckBoxLottie().setComposition(lottieComposition);
                return;
            }
        }
    }
}
