/*
 * Receives a Lottie result, casts it to Throwable and hands it, with the stored callback, to the
 * fragment's handleLottieFailure. Any result that is not a Throwable makes the cast throw.
 */
package payments.zomato.paymentkit.premiumcheckout;

import com.airbnb.lottie.LottieListener;

import kotlin.jvm.functions.Function0;

public final class PremiumCheckoutResultListener implements LottieListener {
  public final PremiumCheckoutFragment fragment;
  public final Function0 callback;

  public PremiumCheckoutResultListener(PremiumCheckoutFragment premiumCheckoutFragment, Function0 function0) {
    this.fragment = premiumCheckoutFragment;
    this.callback = function0;
  }

  @Override
  public final void onResult(Object obj) {
    Throwable throwable = (Throwable) obj;
    this.fragment.handleLottieFailure(throwable, this.callback);
  }
}
