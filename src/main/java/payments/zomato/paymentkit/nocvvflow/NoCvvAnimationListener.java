/*
 * Lottie listener that records a notShown SdkNoCVVAnimation tracking event whenever it receives a
 * result, which it expects to be a Throwable.
 */
package payments.zomato.paymentkit.nocvvflow;

import com.airbnb.lottie.LottieListener;

import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class NoCvvAnimationListener implements LottieListener {

    @Override
    public final void onResult(Object o) {
        Throwable e = (Throwable) o;
        NoCvvFragment.Companion companion = NoCvvFragment.Companion;
        PaymentTracker.trackSdkEvent("SdkNoCVVAnimation", 28, "notShown", null, null, null);
    }

}
