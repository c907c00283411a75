/*
 * Callback that, once the activity's context is available, injects the activity through its
 * component a single time, using the activity's injected flag so repeated callbacks do nothing.
 */
package com.application.zomato.gooutandroid.home.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeActivityContextListener implements OnContextAvailableListener {
    public final BaseHomeActivity activity;

    public HomeActivityContextListener(BaseHomeActivity baseHomeActivity) {
        this.activity = baseHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        BaseHomeActivity baseHomeActivity = this.activity;
        if (!baseHomeActivity.injected) {
            // The flag is set before injecting, so a failure inside injectHomeActivity does not
            // let a later callback retry; the cast fails for any BaseHomeActivity that is not a
            // HomeActivity.
            baseHomeActivity.injected = true;
            ((HomeActivityComponent) baseHomeActivity.generatedComponent()).injectHomeActivity((HomeActivity) baseHomeActivity);
        }
    }
}
