// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Receives a downloaded panorama image (images.image of a JSON description) and sets it on the panorama.
package com.panoramagl.loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.panoramagl.PLImage;
import com.panoramagl.PLPanoramaBase;
import com.panoramagl.enumerations.PLTextureColorFormat;
import com.panoramagl.n;

public class d_2 implements com.panoramagl.downloaders.b_2 {
    private final PLPanoramaBase panorama;
    private final PLTextureColorFormat format;

    public d_2(PLPanoramaBase panorama, PLTextureColorFormat format) {
        this.panorama = panorama;
        this.format = format;
    }

    @Override
    public void h(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format == PLTextureColorFormat.PLTextureColorFormatRGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap != null && panorama instanceof n) {
            ((n) panorama).N(new PLImage(bitmap, false));
        }
    }

    @Override
    public void b(String error) {
        // A failed image download leaves the panorama with its preview; the load itself has already been handed over.
    }
}
