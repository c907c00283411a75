package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import kotlin.jvm.internal.Ref;

/**
 * Failure listener of the Lottie beside the bottom check box title: when the animation cannot be
 * loaded, that Lottie view is hidden and this listener detaches itself from the task.
 */
public final class ImageTextType43BottomLottieFailureListener implements LottieListener<Throwable> {
    public final V3ImageTextSnippetType43View snippet;
    public final Ref.ObjectRef<LottieListener<Throwable>> listenerRef;
    public final LottieTask<LottieComposition> task;

    public ImageTextType43BottomLottieFailureListener(V3ImageTextSnippetType43View snippet,
            Ref.ObjectRef<LottieListener<Throwable>> listenerRef, LottieTask<LottieComposition> task) {
        this.snippet = snippet;
        this.listenerRef = listenerRef;
        this.task = task;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable throwable) {
        LottieAnimationView lottieView = this.snippet.getTipCheckBoxTitleLottie();
        if (lottieView != null) {
            lottieView.setVisibility(View.GONE);
        }
        this.task.removeFailureListener(this.listenerRef.element);
    }
}
