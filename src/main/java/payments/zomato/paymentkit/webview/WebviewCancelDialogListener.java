/*
 * Handles the answers to the confirm dialog shown when leaving a payment web view. Declining logs
 * an event and closes the dialog. Confirming logs an event, marks the transaction complete, then
 * either cancels through the activity or closes the dialog and goes back.
 */
package payments.zomato.paymentkit.webview;

import android.view.View;

import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog;

public final class WebviewCancelDialogListener implements ConfirmDialog.PaymentsDialogListener {
    public final PaymentWebviewActivity activity;

    public WebviewCancelDialogListener(PaymentWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackDeclined(ConfirmDialog dialog) {
        activity.trackEvent("SDKPaymentMethodWebViewCancelDeclined", activity.getAmount());
        dialog.dismiss();
    }

    @Override
    public final void onBackConfirmed(ConfirmDialog dialog) {
        activity.trackEvent("SDKPaymentMethodWebViewCancelConfirmed", activity.getAmount());
        // Marked complete before either path runs.
        activity.setTransactionComplete(true);
        String cancelUrl = activity.getTrackId();
        // A non-blank track id takes the cancel path, and the dialog is passed along for the
        // activity to finish. A null or blank id hides the dialog's loader, dismisses it and goes
        // back.
        if (cancelUrl != null && cancelUrl.trim().length() > 0) {
            activity.cancelTransaction(dialog);
        } else {
            dialog.binding.loader.setVisibility(View.GONE);
            dialog.dismiss();
            activity.onBackPressed();
        }
    }

    @Override
    public final void onDismissRequest(ConfirmDialog dialog) {}

    @Override
    public final void onDialogShown(ConfirmDialog dialog) {}
}
