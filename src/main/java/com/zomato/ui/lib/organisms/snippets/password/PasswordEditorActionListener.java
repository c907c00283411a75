/*
 * Editor-action handler shared by two screens and chosen by kind. Kind 0 clears focus from a
 * password TextInputEditText when the keyboard's Done action fires, and any other kind drives the
 * gift-card claim form. The target must be the type that its kind casts it to.
 */
package com.zomato.ui.lib.organisms.snippets.password;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public PasswordEditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                int i2 = PasswordInputView.DEFAULT_FLAGS;
                // Action id 6 is EditorInfo.IME_ACTION_DONE; returning false lets the system still
                // apply its default handling for the action.
                if (i == 6) {
                    ((TextInputEditText) this.target).clearFocus();
                    return false;
                }
                return false;
            default:
                GiftCardClaimFragment giftCardClaimFragment = (GiftCardClaimFragment) this.target;
                // Next (5) moves focus to the first expanded input field and Done (6) clicks the
                // claim button. Each missing view is skipped, and every action id is reported as
                // handled.
                if (i != 5) {
                    if (i != 6) {
                        int i3 = GiftCardClaimFragment.DEFAULT_VALUE;
                    } else {
                        MaterialButton materialButton2 = giftCardClaimFragment.getButton();
                        if (materialButton2 != null) {
                            materialButton2.performClick();
                        }
                    }
                } else {
                    ZTextInputField zTextInputField = (ZTextInputField) ViewUtils3.getListItemOrNull(0, giftCardClaimFragment.getExpandedInputFields());
                    if (zTextInputField != null) {
                        zTextInputField.requestFocus();
                    }
                }
                return true;
        }
    }
}
