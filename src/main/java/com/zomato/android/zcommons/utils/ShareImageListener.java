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
     * Receives the loaded resource, casts it to Bitmap and hands it with the stored message, file,
     * subject and targets to LegacyUtils.shareImage.
     */
    @Override
    public final boolean b(@NonNull Object obj, @NonNull Object obj2, @NonNull DataSource dataSource) {
        Bitmap bitmap = (Bitmap) obj;
        File file = this.imageFile;
        Intent intent = this.chooserIntent;
        LegacyUtils.shareImage(this.context, bitmap, this.message, file, this.subject, this.shareTargets, intent);
        // Returning false lets Glide go on delivering the result to the target as well.
        return false;
    }

    @Override
    public final void e(GlideException glideException, Object obj, @NonNull Target target) {
    }
}
