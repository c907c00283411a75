package androidx.activity.contextaware;

import android.content.Context;
import androidx.activity.ComponentActivity;

/**
 * The context-available listener under its R8 name: a receives the activity once its context is
 * available.
 */
public interface c_2 extends OnContextAvailableListener {
    void a(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
