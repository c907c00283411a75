/*
 * Focus listener for the cart input view that acts only when focus is lost.
 */
package com.zomato.walletkit.wallet.cart;

import android.view.View;

public final class CartInputFocusListener implements View.OnFocusChangeListener {
    public final ZWalletCartInputView inputView;

    public CartInputFocusListener(ZWalletCartInputView zWalletCartInputView) {
        this.inputView = zWalletCartInputView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus does nothing; losing it calls toggleExpanded(FALSE, false) on the input
        // view.
        if (z) {
            int i = ZWalletCartInputView.defaultFlag;
        } else {
            this.inputView.toggleExpanded(Boolean.FALSE, false);
        }
    }
}
