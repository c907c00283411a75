package payments.zomato.paymentkit.paymentspagev5.snippets;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DpMultiplierCopyFunction implements Function1 {
  public final View view;
  public final long multiplier;

  public DpMultiplierCopyFunction(View view, long j) {
    this.view = view;
    this.multiplier = j;
  }

  // Converts a pixel value to dp and scales it by the multiplier.
  @Override
  public final Object invoke(Object obj) {
    // Same truncation as the sibling function. For example, 250 px at density 2.5 gives 100, and a
    // multiplier of 5 returns 500.
    return (Object) Long.valueOf(((long) (((float) ((Integer) obj).intValue()) / this.view.getResources().getDisplayMetrics().density)) * this.multiplier);
  }
}
