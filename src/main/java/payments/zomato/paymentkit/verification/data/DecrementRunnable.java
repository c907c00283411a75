/*
 * Running it calls back into the poller's startCountdown with the stored count minus one; for
 * example, a runnable made with 5 restarts the countdown at 4.
 */
package payments.zomato.paymentkit.verification.data;

public final class DecrementRunnable implements Runnable {
    public final PaymentVerificationPoller owner;
    public final int remaining;

    public DecrementRunnable(PaymentVerificationPoller paymentVerificationPoller, int i) {
        super();
        this.owner = paymentVerificationPoller;
        this.remaining = i;
    }

    // Polls again with one attempt fewer.
    @Override
    public final void run() {
        this.owner.startCountdown(this.remaining - 1);
    }
}
