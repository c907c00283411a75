package androidx.camera.core.impl;

import android.view.View;

/** The app's view dimension lookup, which R8 moved into this package. */
public final class ViewDimensionLookup {
    private ViewDimensionLookup() {}

    /** The dimension dimenRes of view's resources, in whole pixels. */
    public static int pixelSize(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
