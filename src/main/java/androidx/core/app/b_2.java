package androidx.core.app;

import android.app.Activity;

/** The permission request under its R8 name. */
public final class b_2 {
    private b_2() {}

    public static void g(String[] permissions, int requestCode, Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
