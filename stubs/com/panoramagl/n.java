// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A panorama shown from one image (N), drawn with the given divisions for preview (P) and full image (G).
package com.panoramagl;

public class n extends PLPanoramaBase {
    public int previewDivisions = 20;
    public int divisions = 30;

    public void N(PLImage image) {
        this.image = image;
        d = image != null;
    }

    public void P(int divisions) {
        previewDivisions = divisions;
    }

    public void G(int divisions) {
        this.divisions = divisions;
    }
}
