package com.zomato.android.zcommons.nocontentview;

import android.view.View;

import com.google.firebase.heartbeatinfo.c_2;

/**
 * Adapts a c_2 callback to a view click listener, handing the clicked view straight through
 * unchanged.
 */
public final class NoContentClickListener implements View.OnClickListener {

    public final c_2 clickListener;

    public NoContentClickListener(c_2 listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        c_2 listener = this.clickListener;
        listener.onClick(view);
    }
}
