package payments.zomato.paymentkit.paymentspagev5.snippets;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DpMultiplierFunction implements Function1 {
  public final View view;
  public final long multiplier;

  public DpMultiplierFunction(View view, long j) {
    this.view = view;
    this.multiplier = j;
  }

  // Converts a pixel value to dp and scales it by the multiplier.
  @Override
  public final Object invoke(Object obj) {
    // Dp is truncated toward zero before scaling. For example, 100 px at density 3.0 gives 33,
    // times 10 gives 330. A non-Integer argument throws ClassCastException.
    return (Object) Long.valueOf(((long) (((float) ((Integer) obj).intValue()) / this.view.getResources().getDisplayMetrics().density)) * this.multiplier);
  }
}
