/*
 * Applies a stored expand or collapse state to a type-5 payment snippet when run. It toggles the
 * view's container through toggleExpansion and then rebinds the expand toggle on the same view.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets;

import android.widget.LinearLayout;

public final class PaymentSnippetType5Runnable implements Runnable {
  public final PaymentSnippetType5View view;
  public final boolean expanded;

  public PaymentSnippetType5Runnable(PaymentSnippetType5View paymentSnippetType5View, boolean z) {
    this.view = paymentSnippetType5View;
    this.expanded = z;
  }

  @Override
  public final void run() {
    PaymentSnippetType5View view = this.view;
    PaymentSnippetType5Data data = view.data;
    // Type 5 reads its duration from the view class's static animationDuration, where the type-4
    // runnable passes a fixed 1L.
    long duration = PaymentSnippetType5View.animationDuration;
    boolean expanded = this.expanded;
    LinearLayout container = view.container;
    PaymentSnippetUtils.toggleExpansion(data, expanded, duration, view.toggleView, container);
    PaymentSnippetUtils.setupExpandToggle(view, view.data, view.interactionListener, view.toggleView, null);
  }
}
