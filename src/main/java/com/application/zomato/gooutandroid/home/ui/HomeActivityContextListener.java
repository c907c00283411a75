package com.application.zomato.gooutandroid.home.ui;

import androidx.activity.ComponentActivity;

/**
 * Runs injection for the home activity when its context becomes available, before onCreate's body
 * uses injected fields.
 */
public final class HomeActivityContextListener implements androidx.activity.contextaware.c_2 {
    public final BaseHomeActivity activity;

    public HomeActivityContextListener(BaseHomeActivity baseHomeActivity) {
        this.activity = baseHomeActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        BaseHomeActivity baseHomeActivity = this.activity;
        // Guards against injecting twice if the listener fires again.
        if (!baseHomeActivity.injected) {
            baseHomeActivity.injected = true;
            ((HomeActivityComponent) baseHomeActivity.B1()).injectHomeActivity((HomeActivity) baseHomeActivity);
        }
    }
}
