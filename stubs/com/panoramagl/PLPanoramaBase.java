// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A panorama: its camera (X, also h()), preview image, hotspots, and images waiting to be released (u0).
package com.panoramagl;

import com.panoramagl.hotspots.c_2;

import java.util.ArrayList;
import java.util.List;

public class PLPanoramaBase extends o {
    public final PLCamera X = new PLCamera();
    public final List<Object> u0 = new ArrayList<>();
    public final List<c_2> hotspots = new ArrayList<>();
    public PLImage preview;
    public PLImage image;

    public PLCamera h() {
        return X;
    }

    /** Sets the preview image. */
    public void y1(PLImage image) {
        preview = image;
    }

    /** Adds a hotspot. */
    public void v1(c_2 hotspot) {
        hotspots.add(hotspot);
    }

    public void clear() {
        synchronized (u0) {
            u0.clear();
        }
        hotspots.clear();
        preview = null;
        image = null;
    }

    @Override
    public void y() {
        clear();
        super.y();
    }
}
