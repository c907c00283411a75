package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

/** The fragment component manager under its R8 name (generatedComponent() gives its component); {@link #b} finds the hosting activity. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
