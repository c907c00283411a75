/*
 * Holds the SelectMediaActivity it is given and implements that activity's SelectionCallback
 * interface, adding no methods of its own.
 */
package com.zomato.android.zmediakit.photos.photos.view;

public final class SelectMediaCallbackImpl implements SelectMediaActivity.SelectionCallback {

    public final SelectMediaActivity activity;

    public SelectMediaCallbackImpl(SelectMediaActivity activity) {
        this.activity = activity;
    }

}
