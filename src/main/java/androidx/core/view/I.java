package androidx.core.view;

import android.view.View;

/** Running an action once before the next draw of a view, under its R8 name. */
public final class I {
    private I() {}

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
