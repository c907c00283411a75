/*
 * Image-load listener that hides its image view when loading fails, so a broken image leaves no
 * empty space. Bitmap-loaded and load-started events are ignored, and the remaining callbacks hand
 * off to the listener interface's shared default handlers.
 */
package com.zomato.ui.atomiclib.atom;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

public final class HideOnErrorCallback implements ZImageLoader.ImageLoadListener {
    public final ImageView imageView;

    public HideOnErrorCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(Exception exception, List errors) {
        // GONE rather than INVISIBLE removes the view from layout, so the surrounding views close
        // the gap left by the failed image.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onBitmapLoaded(Bitmap resource) {

    }

    @Override
    public final void onLoadStarted() {

    }

    @Override
    public final void onLoadCancelled() {
        // Each of these overrides forwards to the interface's default handler with this instance,
        // keeping the default behavior for events this class does not handle itself.
        ZImageLoader.ImageLoadListener.DefaultImpls.onLoadCancelled(this);
    }

    @Override
    public final void onImageLoadStarted() {
        ZImageLoader.ImageLoadListener.DefaultImpls.onImageLoadStarted(this);
    }

    @Override
    public final void onImageLoadFailed(Exception exception, List<Object> response) {
        ZImageLoader.ImageLoadListener.DefaultImpls.onImageLoadFailed(this, exception, response);
    }

    @Override
    public final void onImageLoaded(Bitmap response) {
        ZImageLoader.ImageLoadListener.DefaultImpls.onImageLoaded(this, response);
    }

    @Override
    public final void onLoadSuccess(Bitmap bitmap) {
        ZImageLoader.ImageLoadListener.DefaultImpls.onLoadSuccess(this, bitmap);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        ZImageLoader.ImageLoadListener.DefaultImpls.onSuccess(this, bitmap);
    }

    @Override
    public final void onFailure(Exception exception, List<String> urlList) {
        ZImageLoader.ImageLoadListener.DefaultImpls.onFailure(this, exception, urlList);
    }

    @Override
    public final void onCancel() {
        ZImageLoader.ImageLoadListener.DefaultImpls.onCancel(this);
    }
}
