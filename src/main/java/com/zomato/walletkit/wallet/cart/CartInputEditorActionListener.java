/*
 * Editor-action listener for the cart input field that turns one IME action into a click on the
 * input view's checkbox right button.
 */
package com.zomato.walletkit.wallet.cart;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CartInputEditorActionListener implements TextView.OnEditorActionListener {
    public final ZWalletCartInputView inputView;

    public CartInputEditorActionListener(ZWalletCartInputView zWalletCartInputView) {
        this.inputView = zWalletCartInputView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action code 6 is consumed; any other code returns false, leaving the event to default
        // handling.
        if (i == 6) {
            this.inputView.checkboxRightButton.performClick();
            return true;
        }
        int i2 = ZWalletCartInputView.defaultFlag;
        return false;
    }
}
