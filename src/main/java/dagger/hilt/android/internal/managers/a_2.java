package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** The activity component manager under its R8 name; {@link #b} gives its extras holder. */
public class a_2 extends ActivityComponentManager {
    private final g_2 extrasHolder = new g_2();

    public a_2(Activity activity) {
        super(activity);
    }

    public final g_2 b() {
        return extrasHolder;
    }
}
