/*
 * Watches a resource's status and drives the confirm dialog and the OTP activity from it. One
 * status shows the dialog's loader, two others close the flow, and any other status is ignored.
 * The dialog may be null, in which case only the activity is finished.
 */
package payments.zomato.paymentkit.nativeotp.view;

import android.app.Activity;
import android.view.View;

import com.zomato.commons.network.Resource;
import com.zomato.lifecycle.TypedObserver;

import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog;

public final class ResourceStatusObserver implements TypedObserver<Resource<?>> {

    public final ConfirmDialog dialog;
    public final NativeOTPActivity activity;

    public ResourceStatusObserver(ConfirmDialog dialog, NativeOTPActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<?> o) {
        Resource resource = (Resource) o;

        NativeOTPActivity.Companion companion = NativeOTPActivity.Companion;
        // Switching on the ordinal ties this code to the order in which the status constants are
        // declared; reordering them changes the behaviour.
        int ordinal = resource.status.ordinal();
        ConfirmDialog confirmDialog = this.dialog;

        // Ordinal 2 shows the loader; 0 and 1 close the dialog and finish the screen
        switch (ordinal) {
            case 2:
                if (confirmDialog != null) {
                    confirmDialog.binding.loader.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
            case 1:
                Activity host = this.activity;
                if (confirmDialog != null) {
                    confirmDialog.binding.loader.setVisibility(View.GONE);
                }
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // Result code 100 goes to the screen that started this activity for a result. It
                // is set before finish so that it is delivered.
                host.setResult(100);
                host.finish();
                break;
        }
    }


}
