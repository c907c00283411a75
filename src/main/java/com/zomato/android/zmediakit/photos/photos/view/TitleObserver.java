/*
 * Observer that writes each String it receives into the SelectMediaActivity title view, replacing
 * the previous title.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import com.zomato.lifecycle.TypedObserver;

public final class TitleObserver implements TypedObserver {

    public final SelectMediaActivity activity;

    public TitleObserver(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        activity.binding.title.setText(text);
    }

}
