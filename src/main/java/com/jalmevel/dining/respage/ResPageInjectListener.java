package com.jalmevel.dining.respage;

import androidx.activity.ComponentActivity;

/**
 * Context-available listener that injects a ResPageHostActivity once.
 */
public final class ResPageInjectListener implements androidx.activity.contextaware.c_2 {
    public final ResPageHostActivity host;

    public ResPageInjectListener(ResPageHostActivity resPageHostActivity) {
        this.host = resPageHostActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        ResPageHostActivity resPageHostActivity = this.host;
        // The injected flag keeps repeated callbacks from injecting twice.
        if (resPageHostActivity.injected) {
            return;
        }
        // Set before inject so a re-entrant call returns early.
        resPageHostActivity.injected = true;
        ((ResPageInjector) resPageHostActivity.B1()).inject((EdResPageActivity) resPageHostActivity);
    }
}
