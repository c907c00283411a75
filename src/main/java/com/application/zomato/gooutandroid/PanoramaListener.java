/*
 * Loader callback that forwards panorama events to a PLActivity held as a plain Object. Callbacks
 * b, c and d all call the activity's j3, and a only casts. Every callback throws
 * ClassCastException if the reference is not a PLActivity.
 */
package com.application.zomato.gooutandroid;

import com.panoramagl.PLActivity;
import com.panoramagl.loaders.PLLoaderBase;

public final class PanoramaListener implements com.panoramagl.loaders.c_2 {
    public final Object activityRef;

    public PanoramaListener(Object activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void a(com.panoramagl.loaders.b_2 panorama) {
        ((PLActivity) this.activityRef).getClass();
    }

    @Override
    public void b(com.panoramagl.loaders.b_2 panorama) {
        ((PLActivity) this.activityRef).j3();
    }

    @Override
    public void c(PLLoaderBase loader, String message) {
        ((PLActivity) this.activityRef).j3();
    }

    @Override
    public void d(com.panoramagl.loaders.b_2 panorama) {
        ((PLActivity) this.activityRef).j3();
    }
}
