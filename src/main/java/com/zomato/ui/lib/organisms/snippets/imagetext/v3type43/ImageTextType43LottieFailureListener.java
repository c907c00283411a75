package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.zomato.ui.atomiclib.atom.ZCheckBox;

import kotlin.jvm.internal.Ref;

/**
 * Failure listener of the tip check box Lottie: when the animation cannot be loaded, the plain
 * check box is shown in its place and this listener detaches itself from the task.
 */
public final class ImageTextType43LottieFailureListener implements LottieListener<Throwable> {
    public final V3ImageTextSnippetType43View snippet;
    public final Ref.ObjectRef<LottieListener<Throwable>> listenerRef;
    public final LottieTask<LottieComposition> task;

    public ImageTextType43LottieFailureListener(V3ImageTextSnippetType43View snippet,
            Ref.ObjectRef<LottieListener<Throwable>> listenerRef, LottieTask<LottieComposition> task) {
        this.snippet = snippet;
        this.listenerRef = listenerRef;
        this.task = task;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable throwable) {
        LottieAnimationView lottieView = this.snippet.getTipCheckBoxLottie();
        if (lottieView != null) {
            lottieView.setVisibility(View.GONE);
        }
        ZCheckBox checkBox = this.snippet.getTipCheckBox();
        if (checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        this.task.removeFailureListener(this.listenerRef.element);
    }
}
