/*
 * Reacts to each resource the observed data emits, choosing by the ordinal of its status. Ordinal
 * 2 only shows the dialog's progress bar. Ordinals 0 and 1 end the flow: they stop the view
 * model's polling, hide the bar, dismiss the dialog and finish the activity with its result.
 */
package payments.zomato.paymentkit.verification.view;

import android.view.View;

import com.zomato.commons.network.Resource;
import com.zomato.lifecycle.TypedObserver;

import kotlin.NoWhenBranchMatchedException;

import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog;

public final class PaymentVerificationObserver implements TypedObserver<Resource<?>> {
    public final ConfirmDialog dialog;
    public final PaymentVerificationActivity activity;
    public PaymentVerificationObserver(ConfirmDialog dialog, PaymentVerificationActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<?> obj) {
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        ConfirmDialog confirmDialog = this.dialog;
        switch (status.ordinal()) {
            case 2:
                // The dialog may be null, so every use is guarded and the flow still goes on to
                // the activity.
                if (confirmDialog != null) {
                    confirmDialog.binding.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
            case 1:
                PaymentVerificationActivity paymentVerificationActivity = this.activity;
                // Polling is stopped first, before the dialog or the activity is touched.
                paymentVerificationActivity.getVerificationViewModel().stopPolling();
                if (confirmDialog != null) {
                    confirmDialog.binding.progressBar.setVisibility(View.GONE);
                }
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                paymentVerificationActivity.finishWithResult();
                break;
            default:
                // Any other ordinal throws, so a new status value needs its own case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
