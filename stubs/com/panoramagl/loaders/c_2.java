// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Listener of a panorama load: a started, b finished, c failed with a message, d stopped.
package com.panoramagl.loaders;

public interface c_2 {
    void a(b_2 loader);

    void b(b_2 loader);

    void c(PLLoaderBase loader, String message);

    void d(b_2 loader);
}
