/*
 * Starts a share once Glide has loaded the requested image as a Bitmap, with every other piece of
 * share data fixed at construction. A failed load shares nothing. Both callbacks return false,
 * leaving Glide's normal handling in place.
 */
package com.zomato.android.zcommons.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;

public final class ShareImageListener implements RequestListener<Bitmap> {
    public final Context context;
    public final Intent chooserIntent;
    public final File imageFile;
    public final String message;
    public final String subject;
    public final List shareTargets;

    public ShareImageListener(Context context, String str, File file, String str2, List list, Intent intent) {
        this.context = context;
        this.message = str;
        this.imageFile = file;
        this.subject = str2;
        this.shareTargets = list;
        this.chooserIntent = intent;
    }

    /**
     * Receives the loaded bitmap and hands it with the stored message, file,
     * subject and targets to LegacyUtils.shareBitmap.
     */
    @Override
    public final boolean onResourceReady(@NonNull Bitmap obj, @NonNull Object obj2, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = obj;
        File file = this.imageFile;
        Intent intent = this.chooserIntent;
        LegacyUtils.shareBitmap(this.context, bitmap, this.message, file, this.subject, this.shareTargets, intent);
        // Returning false lets Glide still deliver the bitmap to its target after the share has
        // been started.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, @NonNull Target<Bitmap> target, boolean isFirstResource) {
        // False lets Glide go on with its usual failure handling, such as showing an error
        // placeholder on the target.
        return false;
    }
}
