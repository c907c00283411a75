/*
 * Observer that shifts the SelectMediaActivity bottom container vertically by the observed pixel
 * offset. The offset is negated, so a value of 120 sets translationY to -120 and lifts the
 * container by 120 pixels.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import com.zomato.lifecycle.TypedObserver;

public final class TranslationObserver implements TypedObserver {

    public final SelectMediaActivity activity;

    public TranslationObserver(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Integer yOffset = (Integer) value;
        activity.binding.bottomContainer.setTranslationY(-yOffset.intValue());
    }

}
