// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A screen point: a is x, b is y.
package com.panoramagl.ios.structs;

public class CGPoint {
    public float a;
    public float b;

    public CGPoint(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
