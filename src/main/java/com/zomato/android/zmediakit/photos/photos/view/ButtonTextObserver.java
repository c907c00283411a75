/*
 * Observer that copies each String it receives onto the SelectMediaActivity action button's label,
 * so the button text follows the observed value; a null value clears the label.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import com.zomato.lifecycle.TypedObserver;

public final class ButtonTextObserver implements TypedObserver {

    public final SelectMediaActivity activity;

    public ButtonTextObserver(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        activity.binding.actionButton.setText(text);
    }

}
