/*
 * Hands the activity to the view model, which casts its callback back to this class to reach the
 * activity's views and fields.
 */
package payments.zomato.paymentkit.wallets.activity;

import payments.zomato.paymentkit.wallets.viewmodel.WalletViewModel;

public final class WalletActivityCallback implements WalletViewModel.WalletViewModelCallback {
    public final WalletActivity activity;

    public WalletActivityCallback(WalletActivity activity) {
        this.activity = activity;
    }
}
