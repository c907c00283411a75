package androidx.privacysandbox.ads.adservices.adselection;

import android.view.View;
import androidx.core.content.ContextCompat;

/** The app's view colour lookup, which R8 moved into this package. */
public final class ViewColorLookup {
    private ViewColorLookup() {}

    /** The colour colorRes in view's context. */
    public static int color(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }
}
