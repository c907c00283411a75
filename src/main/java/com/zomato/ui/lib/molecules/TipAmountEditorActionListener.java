/*
 * Handles the keyboard done action for the custom tip field. It copies the trimmed field text into
 * the tip pill data's custom amount, then notifies the tip view's listener with that pill data.
 */
package com.zomato.ui.lib.molecules;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData;

import kotlin.text.StringsKt;

public final class TipAmountEditorActionListener implements TextView.OnEditorActionListener {

    public final CustomTipView tipView;

    public TipAmountEditorActionListener(CustomTipView customTipView) {
        this.tipView = customTipView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // 6 is the IME done action. Returning true tells the TextView the action was consumed, and
        // false lets its default handling run.
        if (actionId == 6) {
            CustomTipView customTipView = this.tipView;
            ZTipPillViewData zTipPillViewData = customTipView.tipPillData;
            if (zTipPillViewData != null) {
                ZTextInputField inputField = customTipView.inputField;
                CharSequence inputText;
                CharSequence sequence;
                String string;
                // A missing input field or missing text falls back to an empty string, so a blank
                // amount is stored rather than null. For example, "  50 " is stored as "50".
                if (inputField == null || (inputText = inputField.getInputText()) == null
                        || (sequence = StringsKt.trim(inputText)) == null || (string = sequence.toString()) == null) {
                    string = "";
                }
                zTipPillViewData.setCustomTipAmount(string);
            }
            // The listener is still notified when tipPillData is null, and then receives null.
            CustomTipView.CustomTipListener listener = customTipView.listener;
            if (listener != null) {
                listener.onCustomTipDone(customTipView.tipPillData);
            }
            handled = true;
        } else {
            int actionDone = CustomTipView.ACTION_DONE;
            handled = false;
        }
        return handled;
    }
}
