// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Base activity of a panorama screen; j3() is called when a load finished, failed or was stopped.
package com.panoramagl;

import androidx.appcompat.app.AppCompatActivity;

public class PLActivity extends AppCompatActivity {
    public boolean loading;

    public void j3() {
        loading = false;
    }
}
