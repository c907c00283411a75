// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Told about each drawn frame of the panorama view.
package com.panoramagl.hotspots;

public interface b_2 {
    void onFrameUpdate(long timeInMilliSeconds);
}
