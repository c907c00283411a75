// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Receives a download: h() the bytes, b() an error message.
package com.panoramagl.downloaders;

public interface b_2 {
    void h(byte[] data);

    void b(String error);
}
