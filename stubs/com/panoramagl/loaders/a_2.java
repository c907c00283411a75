// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Hands a loaded panorama to the view on the main thread and tells the listener the load finished.
package com.panoramagl.loaders;

import com.panoramagl.PLPanoramaBase;

public class a_2 implements Runnable {
    private final b_2 loader;
    private final PLPanoramaBase panorama;

    public a_2(b_2 loader, PLPanoramaBase panorama) {
        this.loader = loader;
        this.panorama = panorama;
    }

    @Override
    public void run() {
        loader.b.I(panorama);
        if (loader.listener != null) {
            loader.listener.b(loader);
        }
    }
}
