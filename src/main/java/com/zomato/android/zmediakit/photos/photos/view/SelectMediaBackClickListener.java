/*
 * Click listener that routes a tap on its view to the stored SelectMediaActivity's back handling,
 * as a system back press would.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.view.View;

public final class SelectMediaBackClickListener implements View.OnClickListener {

    public final SelectMediaActivity context;

    public SelectMediaBackClickListener(SelectMediaActivity context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        context.onBackPressed();
    }

}
