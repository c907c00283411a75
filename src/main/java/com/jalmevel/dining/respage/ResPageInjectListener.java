/*
 * Performs the one-time field injection of the host, which must be an EdResPageActivity, via the
 * ResPageInjector from its generated component.
 */
package com.jalmevel.dining.respage;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ResPageInjectListener implements OnContextAvailableListener {
    public final ResPageHostActivity host;

    public ResPageInjectListener(ResPageHostActivity resPageHostActivity) {
        this.host = resPageHostActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        ResPageHostActivity resPageHostActivity = this.host;
        // Because the flag is set before injecting, any later callback returns at once.
        if (resPageHostActivity.injected) {
            return;
        }
        resPageHostActivity.injected = true;
        ((ResPageInjector) resPageHostActivity.generatedComponent()).inject((EdResPageActivity) resPageHostActivity);
    }
}
