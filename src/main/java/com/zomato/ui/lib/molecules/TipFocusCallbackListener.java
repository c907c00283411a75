/*
 * Forwards each focus change to the tip view listener's onTipFocusCallback, with the pill data
 * read at event time and the new focus state. Without a listener the event is dropped.
 */
package com.zomato.ui.lib.molecules;

import android.view.View;

public final class TipFocusCallbackListener implements View.OnFocusChangeListener {

    public final CustomTipView tipView;

    public TipFocusCallbackListener(CustomTipView customTipView) {
        this.tipView = customTipView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CustomTipView customTipView = this.tipView;
        CustomTipView.CustomTipListener customTipListener = customTipView.listener;
        if (customTipListener != null) {
            customTipListener.onTipFocusCallback(customTipView.tipPillData, hasFocus);
        }
    }
}
