// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A panorama made of six cube faces.
package com.panoramagl;

import com.panoramagl.enumerations.PLCubeFaceOrientation;

import java.util.EnumMap;
import java.util.Map;

public class PLCubicPanorama extends PLPanoramaBase {
    public final Map<PLCubeFaceOrientation, PLImage> faces = new EnumMap<>(PLCubeFaceOrientation.class);

    public void setImage(PLImage image, PLCubeFaceOrientation face) {
        faces.put(face, image);
        if (face == PLCubeFaceOrientation.PLCubeFaceOrientationFront) {
            this.image = image;
        }
    }
}
