package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Holds an activity's view model creation extras between onCreate and onDestroy (R8 name). */
public final class g_2 {
    public CreationExtras a;

    /** True while no extras are held, so the activity should store its current ones. */
    public boolean a() {
        return a == null;
    }
}
