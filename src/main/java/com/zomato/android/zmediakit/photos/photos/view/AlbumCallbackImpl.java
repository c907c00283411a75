/*
 * Holds the SelectAlbumActivity it is given and satisfies the method-less AlbumCallback interface
 * that onCreate passes to the album view model.
 */
package com.zomato.android.zmediakit.photos.photos.view;

public final class AlbumCallbackImpl implements SelectAlbumActivity.AlbumCallback {

    public final SelectAlbumActivity activity;

    public AlbumCallbackImpl(SelectAlbumActivity activity) {
        this.activity = activity;
    }

}
