/*
 * Shows a rename failure on the presenter's current view: loading stops and the message is shown,
 * or a try-again string when the message is null. Nothing happens once the view reference yields
 * null.
 */
package payments.zomato.paymentkit.cards.editcard;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

import ticketnew.android.ui.R;

public final class RenameErrorHandler {
  public final Resources resources;
  public final EditCardPresenter presenter;

  public RenameErrorHandler(EditCardPresenter presenter, Resources resources) {
    this.presenter = presenter;
    this.resources = resources;
  }

  public final void onError(@NotNull String errorMessage) {
    RenameCardView view = this.presenter.getViewRef().get();
    if (view != null) {
      String msg = errorMessage != null ? errorMessage :
          this.resources.getString(R.string.renamederror_try_again);
      view.setLoading(false);
      view.showError(msg);
    }
  }
}
