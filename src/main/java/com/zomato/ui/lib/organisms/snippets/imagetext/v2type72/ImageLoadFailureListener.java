/*
 * Lottie failure listener for the type-72 view: on a failed load it passes the view and its stored
 * image data to hideLottieAndSetFallback, ignoring the throwable itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72;

import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.data.image.ImageData;

public final class ImageLoadFailureListener implements LottieListener<Throwable> {
    public final ImageTextSnippetType72View view;
    public final ImageData imageData;

    public ImageLoadFailureListener(ImageTextSnippetType72View view, ImageData imageData) {
        this.view = view;
        this.imageData = imageData;
    }

    @Override
    public void onResult(Throwable th) {
        ImageTextSnippetType72View.hideLottieAndSetFallback(this.view, this.imageData);
    }
}
