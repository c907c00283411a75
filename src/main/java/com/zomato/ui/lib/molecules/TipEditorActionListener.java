/*
 * Routes the keyboard done action (IME action 6) to the tip view's submitCustomTip and consumes
 * it. Any other action returns false, so the TextView applies its default behaviour.
 */
package com.zomato.ui.lib.molecules;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TipEditorActionListener implements TextView.OnEditorActionListener {

    public final CustomTipView tipView;

    public TipEditorActionListener(CustomTipView customTipView) {
        this.tipView = customTipView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int actionDone = CustomTipView.ACTION_DONE;
        boolean handled;
        if (actionId == 6) {
            this.tipView.submitCustomTip();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
