/*
 * Delivers a loaded Lottie composition to one of two views chosen by mode: mode 0 sets it on the
 * type-43 snippet's tip checkbox animation, and any other mode hands it to a tab snippet type 8.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View;

public final class ImageTextType43CompositionListener implements LottieListener<LottieComposition> {
    public final int mode;
    /**
     * Must be a V3ImageTextSnippetType43View when mode is 0 and a TabSnippetType8View otherwise;
     * the casts in onResult throw ClassCastException on a mismatch.
     */
    public final ViewGroup view;

    public ImageTextType43CompositionListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.view = viewGroup;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(LottieComposition obj) {
        ViewGroup viewGroup = this.view;
        int i = this.mode;
        LottieComposition lottieComposition = (LottieComposition) obj;
        switch (i) {
            case 0:
                V3ImageTextSnippetType43View snippetView = (V3ImageTextSnippetType43View) viewGroup;
                LottieAnimationView lottieAnimationView = snippetView.getTipCheckBoxLottie();
                // With no checkbox animation view the composition is dropped.
                if (lottieAnimationView != null) {
                    lottieAnimationView.setComposition(lottieComposition);
                    return;
                }
                return;
            default:
                int i3 = TabSnippetType8View.DEFAULT_VALUE;
                // The collapsed Lottie is loaded before the composition is forwarded to the tab
                // view's own composition listener.
                TabSnippetType8View tabSnippetView = (TabSnippetType8View) viewGroup;
                tabSnippetView.loadCollapsedLottie();
                tabSnippetView.getCompositionListener().onResult(lottieComposition);
                return;
        }
    }
}
