package payments.zomato.paymentkit.wallets;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * OTP field watcher of {@link CreateWalletFragment}: the proceed button, disabled when the resend
 * countdown starts, is enabled once a code is typed and disabled again when the field is cleared.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final CreateWalletFragment fragment;

    public OtpTextWatcher(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean hasOtp = !TextUtils.isEmpty(s);
        this.fragment.proceedButton.setEnabled(hasOtp);
        this.fragment.proceedButton.setClickable(hasOtp);
    }
}
