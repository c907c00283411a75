package payments.zomato.paymentkit.wallets;

import android.view.View;

/**
 * Proceed button of {@link CreateWalletFragment}: submits the typed OTP to link the wallet.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public ProceedClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submitOtp();
    }
}
