/*
 * One tick of the resend countdown, posted to the UI thread by the resend timer task. It lowers
 * the fragment's resendCountdown by one and shows the new value in the retry-in text. When the
 * count reaches zero it resets the count and cancels the timer instead.
 */
package payments.zomato.paymentkit.wallets;

import ticketnew.android.ui.R;

public final class CreateWalletFragment$ResendTimerTask$ResendTickRunnable implements Runnable {
    public final CreateWalletFragment$ResendTimerTask timerTask;

    public CreateWalletFragment$ResendTimerTask$ResendTickRunnable(CreateWalletFragment$ResendTimerTask resendTimerTask) {
        this.timerTask = resendTimerTask;
    }

    // Counts the resend delay down by one second and re-enables the resend button at zero.
    @Override
    public final void run() {
        // The destroyed flag is set in onDestroy; a tick that was already posted but runs after
        // that leaves the views and the count alone.
        if (!this.timerTask.fragment.destroyed) {
            this.timerTask.fragment.resendCountdown = this.timerTask.fragment.resendCountdown - 1;
            if (this.timerTask.fragment.resendCountdown <= 0) {
                // The count is reset to 60 so that a later startResendTimer shows a full countdown
                // again.
                this.timerTask.fragment.resendCountdown = 60;
                this.timerTask.fragment.resendButton.setText(this.timerTask.fragment.activity.getApplicationContext().getResources().getString(R.string.renamedpayment_resend_code));
                this.timerTask.fragment.resendButton.setEnabled(true);
                this.timerTask.fragment.resendButton.setClickable(true);
                // Cancelling ends the fixed-rate schedule; a new countdown needs a new Timer,
                // which startResendTimer creates.
                this.timerTask.fragment.resendTimer.cancel();
                return;
            }
            this.timerTask.fragment.resendButton.setText(this.timerTask.fragment.activity.getApplicationContext().getResources().getString(R.string.renamedpayment_retry_in, new Object[]{Integer.valueOf(this.timerTask.fragment.resendCountdown)}));
        }
    }
}
