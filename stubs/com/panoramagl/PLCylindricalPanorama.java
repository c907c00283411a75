// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// z0 is the cylinder height, A0 half of it.
package com.panoramagl;

public class PLCylindricalPanorama extends n {
    public float z0 = 1f;
    public float A0 = 0.5f;
}
