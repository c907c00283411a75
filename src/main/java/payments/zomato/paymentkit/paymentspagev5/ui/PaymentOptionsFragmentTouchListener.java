package payments.zomato.paymentkit.paymentspagev5.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PaymentOptionsFragmentTouchListener implements View.OnTouchListener {
  // Consumes every touch so it does not reach the views underneath.
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // The companion reference has no effect on the result, which is always true.
    PaymentOptionsFragment.Companion companion = PaymentOptionsFragment.Companion;
    return true;
  }
}
