package payments.zomato.paymentkit.wallets;

import android.view.View;

/**
 * Resend button of {@link CreateWalletFragment}: restarts the resend countdown (which disables
 * both buttons again) and asks for a new OTP.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public ResendClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startResendTimer();
        this.fragment.requestOtp();
    }
}
