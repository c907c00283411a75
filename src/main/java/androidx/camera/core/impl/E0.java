package androidx.camera.core.impl;

import android.view.View;

/** The app's view dimension lookup, which R8 moved into this package. */
public final class E0 {
    private E0() {}

    /** The dimension dimenRes of view's resources, in whole pixels. */
    public static int a(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
