/*
 * Applies a stored expand or collapse state to a type-4 payment snippet when run. It passes the
 * view's data, container and toggle view with a fixed duration of 1L to toggleExpansion, then
 * rebinds the expand toggle.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets;

import android.widget.LinearLayout;

public final class PaymentSnippetType4Runnable implements Runnable {
  public final PaymentSnippetType4View view;
  public final boolean expanded;

  public PaymentSnippetType4Runnable(PaymentSnippetType4View paymentSnippetType4View, boolean z) {
    this.view = paymentSnippetType4View;
    this.expanded = z;
  }

  @Override
  public final void run() {
    PaymentSnippetType4View view = this.view;
    PaymentSnippetType4Data data = view.data;
    boolean expanded = this.expanded;
    LinearLayout container = view.container;
    PaymentSnippetUtils.toggleExpansion(data, expanded, 1L, view.toggleView, container);
    // Runs after the expansion change so the toggle is set up against the state just applied; the
    // last argument is null.
    PaymentSnippetUtils.setupExpandToggle(view, view.data, view.interactionListener, view.toggleView, null);
  }
}
