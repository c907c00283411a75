/*
 * ConfirmDialog listener whose only action is dismissing the dialog when it asks to be dismissed.
 * The shown and back events are ignored, and the activity passed in is not kept.
 */
package payments.zomato.paymentkit.common;

import org.jetbrains.annotations.NotNull;

import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog;

public final class DialogDismissListener implements ConfirmDialog.PaymentsDialogListener {
    public DialogDismissListener(PaymentsFragmentContainerActivity activity) {}

    @Override
    public final void onDismissRequest(@NotNull ConfirmDialog dialog) {
        dialog.dismiss();
    }
    @Override
    public final void onDialogShown(@NotNull ConfirmDialog dialog) {}
    @Override
    public final void onBackConfirmed(@NotNull ConfirmDialog dialog) {}
    @Override
    public final void onBackDeclined(@NotNull ConfirmDialog dialog) {}

}
