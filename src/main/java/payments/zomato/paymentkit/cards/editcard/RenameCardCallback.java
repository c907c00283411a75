/*
 * Turns the reply to a card-rename request into calls on the rename screen. A failed call or an
 * unusable body goes to RenameErrorHandler with the text "Network Error". A "failed" status shows
 * the server's message, and a status that is neither "failed" nor "success" shows a generic error
 * string. A "success" status ends the screen.
 */
package payments.zomato.paymentkit.cards.editcard;

import android.content.res.Resources;

import payments.zomato.paymentkit.cards.request.GenericResponseContainer;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

import ticketnew.android.ui.R;

public final class RenameCardCallback extends APICallback<GenericResponseContainer> {
  public final RenameErrorHandler errorHandler;
  public final Resources resources;

  public RenameCardCallback(RenameErrorHandler errorHandler, Resources resources) {
    this.errorHandler = errorHandler;
    this.resources = resources;
  }

  @Override
  public final void onError(Call<GenericResponseContainer> call, Throwable t) {
    this.errorHandler.onError("Network Error");
  }

  @Override
  public final void onSuccess(Call<GenericResponseContainer> call, Response<GenericResponseContainer> response) {
    GenericResponseContainer container = response.body();
    // The body, a 2xx HTTP code and the inner container must all be present, or the reply is
    // handled as a network error.
    if (container != null && response.raw().isSuccessful() && container.getResponseContainer() != null) {
      String status = container.getResponseContainer().getStatus();
      String message = container.getResponseContainer().getMessage();
      // Statuses compare case-insensitively, so "SUCCESS" also lands here.
      if ("success".equalsIgnoreCase(status)) {
        // The view is reached through the presenter and skipped when the reference yields null.
        RenameCardView view = this.errorHandler.presenter.getViewRef().get();
        if (view != null) {
          // The server message is shown with showError before loading stops and the view is told
          // to finish.
          view.showError(message);
          view.setLoading(false);
          view.finishWithSuccess();
        }
      } else if ("failed".equalsIgnoreCase(status)) {
        this.errorHandler.onError(message);
      } else {
        this.errorHandler.onError(this.resources.getString(R.string.payments_generic_error_message));
      }
    } else {
      // The throwable is null here; onError never reads it.
      this.onError(call, null);
    }
  }
}
