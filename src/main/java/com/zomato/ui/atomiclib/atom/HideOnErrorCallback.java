package com.zomato.ui.atomiclib.atom;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

/**
 * Image load listener that hides its ImageView when a load fails. Success and start need no
 * action.
 */
public final class HideOnErrorCallback implements ZImageLoader.ImageLoadListener {
    public final ImageView imageView;

    public HideOnErrorCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(Exception exception, List errors) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onBitmapLoaded(Bitmap resource) {

    }

    @Override
    public final void onLoadStarted() {

    }
}
