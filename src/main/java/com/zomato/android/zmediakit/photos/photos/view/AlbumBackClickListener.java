/*
 * Click listener that hands any tap on its view to the owning SelectAlbumActivity's back handling,
 * exactly as a system back press would.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.view.View;

public final class AlbumBackClickListener implements View.OnClickListener {

    public final SelectAlbumActivity activity;

    public AlbumBackClickListener(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
