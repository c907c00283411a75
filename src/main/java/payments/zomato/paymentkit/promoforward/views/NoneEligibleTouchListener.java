package payments.zomato.paymentkit.promoforward.views;

import android.view.MotionEvent;
import android.view.View;

public final class NoneEligibleTouchListener implements View.OnTouchListener {
  // Consumes every touch so it does not reach the views underneath.
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // The companion reference has no effect on the result, which is always true.
    NoneEligibleFragment.Companion companion = NoneEligibleFragment.Companion;
    return true;
  }
}
