/*
 * Listener that performs the one-time injection of a Hilt_DeeplinkActivity as soon as the
 * activity's context becomes available, by casting the activity's component to
 * DeeplinkActivityInjector.
 */
package com.application.zomato.gooutandroid.deeplink;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeeplinkContextListener implements OnContextAvailableListener {
    public final Hilt_DeeplinkActivity activity;

    public DeeplinkContextListener(Hilt_DeeplinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag lives on the activity. Setting it before the inject call stops a
        // repeated context callback from injecting a second time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DeeplinkActivityInjector) this.activity.generatedComponent()).injectDeeplinkActivity((DeeplinkActivity) this.activity);
        }
    }
}
