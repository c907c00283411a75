package androidx.core.text;

import android.content.Context;

/** The app's dimension lookup, which R8 moved into this package. */
public final class DimensionLookup {
    private DimensionLookup() {}

    /** The dimension dimenRes in context, in whole pixels. */
    public static int pixelSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
