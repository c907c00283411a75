/*
 * Fires on the timer's background thread once a second and posts the countdown tick to the UI
 * thread through the fragment's activity. If the fragment has no activity, it cancels the timer
 * instead.
 */
package payments.zomato.paymentkit.wallets;

import android.app.Activity;

import java.util.TimerTask;

public final class CreateWalletFragment$ResendTimerTask extends TimerTask {
    public final CreateWalletFragment fragment;

    public CreateWalletFragment$ResendTimerTask(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.activity;
        if (activity != null) {
            activity.runOnUiThread(new CreateWalletFragment$ResendTimerTask$ResendTickRunnable(this));
        } else {
            this.fragment.resendTimer.cancel();
        }
    }
}
