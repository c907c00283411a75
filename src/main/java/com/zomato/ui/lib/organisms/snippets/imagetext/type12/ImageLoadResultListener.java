/*
 * Lottie failure callback that falls back from an animation to a static image: it hides the
 * owner's animation view, then binds the stored image with the stored placeholder flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12;

import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.data.image.ImageData;

public final class ImageLoadResultListener implements LottieListener<Throwable> {
    
    public final ImageTextSnippetView.ViewHolder owner;
    public final ImageData imageData;
    public final Boolean showPlaceholder;

    public ImageLoadResultListener(ImageTextSnippetView.ViewHolder owner, ImageData imageData, Boolean showPlaceholder) {
        this.owner = owner;
        this.imageData = imageData;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final void onResult(Throwable it) {
        ImageTextSnippetView.ViewHolder holder = owner;
        // 8 is View.GONE, so the failed animation takes no layout space while the image is bound
        // in its place; the Throwable itself is ignored.
        holder.getAnimationView().setVisibility(8);
        holder.bindImage(imageData, showPlaceholder);
    }
}
