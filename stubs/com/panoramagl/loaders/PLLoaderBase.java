// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Base of panorama loaders: the listener told about the load.
package com.panoramagl.loaders;

public abstract class PLLoaderBase {
    public c_2 listener;
}
