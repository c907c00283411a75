/*
 * Runnable whose type picks an action. Only type 0 does anything.
 */
package com.application.zomato.gooutandroid.home.homelist;

import android.widget.FrameLayout;

public final class HomeListRunnable implements Runnable {
    public final Object target;
    public final int type;

    public HomeListRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Casts target to FrameLayout and sets its visibility to 0, which is View.VISIBLE. Any
            // other type returns without effect.
            case 0:
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                ((FrameLayout) this.target).setVisibility(0);
                return;
        }
    }
}
