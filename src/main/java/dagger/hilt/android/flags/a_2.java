package dagger.hilt.android.flags;

import android.content.Context;

/** The fragment getContext fix flag under its R8 name. */
public final class a_2 {
    private a_2() {}

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
