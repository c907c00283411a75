package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Context helpers under the R8 names that callers use. */
public final class a_2 {
    private a_2() {}

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int c(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Registers receiver for filter so that other apps and the system can reach it; with a null
     * receiver it only returns the current sticky intent.
     */
    public static Intent f(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission) {
        return ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, null,
                ContextCompat.RECEIVER_EXPORTED);
    }
}
