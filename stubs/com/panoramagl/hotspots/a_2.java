// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// The image a hotspot is drawn with.
package com.panoramagl.hotspots;

import com.panoramagl.PLImage;

public class a_2 {
    public final PLImage image;

    public a_2(PLImage image) {
        this.image = image;
    }
}
