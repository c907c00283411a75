/*
 * Wraps a View.OnClickListener and passes every click, with its view, straight to it. A null
 * listener given at construction makes onClick throw.
 */
package com.zomato.android.zcommons.nocontentview;

import android.view.View;

public final class NoContentClickListener implements View.OnClickListener {

    public final View.OnClickListener clickListener;

    public NoContentClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.clickListener;
        listener.onClick(view);
    }
}
