// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Base of what the panorama holds (panoramas, images, hotspots): y() releases it, k1() pauses it;
// d tells whether it is ready.
package com.panoramagl;

public class o {
    public boolean d;

    public void y() {
        d = false;
    }

    public void k1() {
    }
}
