// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A panorama image, from encoded bytes or a bitmap.
package com.panoramagl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PLImage {
    private Bitmap bitmap;

    public PLImage(byte[] data) {
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public PLImage(Bitmap bitmap, boolean copy) {
        this.bitmap = copy && bitmap != null ? bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false) : bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        bitmap = null;
    }
}
