/*
 * Runs the stored Kotlin callback whenever the view is clicked; the clicked view is not passed on,
 * and every mode value ends in the same callback call.
 */
package com.zomato.android.zcommons.tabbed.location;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Function0 callback;

    public ClickActionListener(Function0 trackCallback, int i) {
        this.mode = i;
        this.callback = trackCallback;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        switch (mode) {
            case 0:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
