// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A hotspot placed at (atv, ath) with a size; L and G0 set its alpha, t0 its alpha under a touch, s0 its click action.
package com.panoramagl.hotspots;

import com.panoramagl.o;

public class c_2 extends o {
    public final long id;
    public final float atv;
    public final float ath;
    public final float width;
    public final float height;
    public float L = 1f;
    public float alpha = 1f;
    public float t0 = 1f;
    public String s0;

    public c_2(long id, float atv, float ath, float width, float height) {
        this.id = id;
        this.atv = atv;
        this.ath = ath;
        this.width = width;
        this.height = height;
    }

    public void G0(float alpha) {
        this.alpha = alpha;
    }
}
