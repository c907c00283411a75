package androidx.core.text;

import android.content.Context;

/** The app's dimension lookup, which R8 moved into this package. */
public final class a_2 {
    private a_2() {}

    /** The dimension dimenRes in context, in whole pixels. */
    public static int a(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
